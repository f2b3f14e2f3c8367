// Stand-in for the Flutter engine's registry of platform view factories by view type.
package io.flutter.plugin.platform;

import java.util.HashMap;
import nativeads.ViewFactory;

public class PlatformViewRegistry {
    public final HashMap<String, ViewFactory> n = new HashMap<>();

    public boolean registerViewFactory(String viewType, ViewFactory factory) {
        return n.putIfAbsent(viewType, factory) == null;
    }
}
