/*
 * Ties each template size to its R.layout resource id, exposed as layoutId.
 */
package templates;

import app.dispatch.R;

public enum TemplateType {
    SMALL(R.layout.small_template_view_layout),
    MEDIUM(R.layout.medium_template_view_layout);

    public final int layoutId;

    TemplateType(int layoutId) {
        this.layoutId = layoutId;
    }
}
