/*
 * Mutable, public-field settings for a template view: a layout type, a background colour and four
 * TextStyle slots, each null until assigned.
 */
package templates;

import android.graphics.drawable.ColorDrawable;

public final class TemplateStyle {
    public TemplateType templateType;
    public ColorDrawable mainBackgroundColor;
    public TextStyle callToActionStyle;
    public TextStyle primaryTextStyle;
    public TextStyle secondaryTextStyle;
    public TextStyle tertiaryTextStyle;
}
