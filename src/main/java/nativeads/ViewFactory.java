/*
 * Creates a platform view from a context and creation arguments; AdManager implements it.
 */
package nativeads;

import android.content.Context;
import io.flutter.plugin.platform.PlatformView;

public interface ViewFactory {
    PlatformView create(Context context, Object args);
}
