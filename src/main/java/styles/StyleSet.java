/*
 * Mutable holder of template styles in four groups: call to action, primary, secondary and
 * tertiary. Each group has a background, text color, typeface and text size, and mainBackground is
 * kept alongside them. A new instance leaves every field at its language default.
 */
package styles;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

/** Styles for a template view; null or 0 means unset. */
public final class StyleSet {
    public ColorDrawable mainBackground;
    public ColorDrawable callToActionBackground;
    public ColorDrawable primaryBackground;
    public ColorDrawable secondaryBackground;
    public ColorDrawable tertiaryBackground;
    public int callToActionTextColor;
    public int primaryTextColor;
    public int secondaryTextColor;
    public int tertiaryTextColor;
    public Typeface callToActionTypeface;
    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;
    public Typeface tertiaryTypeface;
    public float callToActionTextSize;
    public float primaryTextSize;
    public float secondaryTextSize;
    public float tertiaryTextSize;
}
