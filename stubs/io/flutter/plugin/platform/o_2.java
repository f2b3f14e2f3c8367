// Stand-in for the Flutter engine's platform views controller.
package io.flutter.plugin.platform;

import android.content.Context;
import io.flutter.embedding.engine.FlutterJNI;
import java.util.HashMap;

public class o_2 {
    public final PlatformViewRegistry m = new PlatformViewRegistry();
    public Context o;
    public final HashMap<Integer, PlatformView> u = new HashMap<>();
    public FlutterJNI q;

    /**
     * Takes the context here; Flutter's controller is built without arguments and gets its context
     * when attached.
     */
    public o_2(Context o) {
        this.o = o;
    }
}
