// Stand-in for the Flutter engine's renderer and its display listeners.
package io.flutter.embedding.engine.renderer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class j_2 {
    private final Set<FlutterUiDisplayListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * No method here notifies listeners when this changes; Flutter's renderer notifies them as the
     * engine shows or stops showing its UI.
     */
    public boolean displaying;

    public void a(FlutterUiDisplayListener listener) {
        listeners.add(listener);
        if (displaying) {
            listener.onFlutterUiDisplayed();
        }
    }

    public void g(FlutterUiDisplayListener listener) {
        listeners.remove(listener);
    }
}
