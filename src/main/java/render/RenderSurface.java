/*
 * Pairs a SurfaceView with a Flutter UI display listener and a replaceable renderer field.
 */
package render;

import android.view.SurfaceView;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.flutter.embedding.engine.renderer.j_2;

/** A surface view that becomes visible once Flutter UI is displayed on it. */
public final class RenderSurface {
    public final SurfaceView surfaceView;
    public j_2 renderer;
    public final FlutterUiDisplayListener uiListener;

    public RenderSurface(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.uiListener = new FlutterUiDisplayListener() {
            @Override
            public void onFlutterUiDisplayed() {
                // Nothing resets alpha when the UI stops displaying, so the view stays opaque
                // after the first display.
                surfaceView.setAlpha(1.0f);
            }

            @Override
            public void onFlutterUiNoLongerDisplayed() {
            }
        };
    }
}
