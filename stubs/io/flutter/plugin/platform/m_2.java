// Stand-in for the Flutter engine's platform views channel handler, acting on its controller.
package io.flutter.plugin.platform;

import android.view.MotionEvent;
import android.view.View;
import channels.TouchEvent;
import java.util.List;

public class m_2 {
    public final Object n;

    public m_2(o_2 controller) {
        this.n = controller;
    }

    public void d(int id, int direction) {
        view(id).getView().setLayoutDirection(direction);
    }

    public void I(int id) {
        view(id).dispose();
        ((o_2) n).u.remove(id);
    }

    /**
     * Builds a one-pointer event from the first pointer's coordinates only; Flutter's handler
     * builds its event from every pointer in the touch.
     */
    public void F(TouchEvent touch) {
        View view = view(touch.viewId).getView();
        List<?> coords = (List<?>) ((List<?>) touch.rawPointerCoords).get(0);
        MotionEvent event = MotionEvent.obtain(touch.downTime.longValue(), touch.eventTime.longValue(),
                touch.action, ((Number) coords.get(7)).floatValue(), ((Number) coords.get(8)).floatValue(),
                touch.metaState);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public void B(int id) {
        view(id).getView().clearFocus();
    }

    private PlatformView view(int id) {
        PlatformView view = ((o_2) n).u.get(id);
        if (view == null) {
            throw new IllegalStateException("No platform view with id " + id);
        }
        return view;
    }
}
