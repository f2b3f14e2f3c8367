/*
 * Immutable text styling for a template slot: colours as ColorDrawables, a FontStyle and an
 * optional size, each of which may be null.
 */
package templates;

import android.graphics.drawable.ColorDrawable;

public final class TextStyle {
    public final ColorDrawable textColor;
    public final ColorDrawable backgroundColor;
    public final FontStyle fontStyle;
    /**
     * Boxed Float, so an unset size stays null instead of 0.
     */
    private final Float size;

    public TextStyle(ColorDrawable textColor, ColorDrawable backgroundColor, FontStyle fontStyle, Float size) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.fontStyle = fontStyle;
        this.size = size;
    }

    /** The text size in sp, or null if unset. */
    public Float textSize() {
        return size;
    }
}
