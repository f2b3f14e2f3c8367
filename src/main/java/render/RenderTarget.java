/*
 * Attaches and detaches a j_2 renderer and handles resume.
 */
package render;

import io.flutter.embedding.engine.renderer.j_2;

public interface RenderTarget {
    void attachRenderer(j_2 renderer);

    void detachRenderer();

    void onResume();
}
