// Stand-in for Flutter's platform view: an Android view embedded in Flutter UI.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    /**
     * Empty default here; Flutter's interface makes dispose abstract.
     */
    default void dispose() {
    }
}
