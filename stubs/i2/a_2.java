// Stand-in for androidx WorkManager's constraint listener: sends Met or NotMet on each change.
package i2;

import java.util.function.Consumer;

public final class a_2 implements Consumer<Object> {
    private final b_2 controller;
    private final s8.r_2 scope;

    public a_2(b_2 controller, s8.r_2 scope) {
        this.controller = controller;
        this.scope = scope;
    }

    @Override
    public void accept(Object v) {
        scope.g(controller.e(v) ? new h2.b_2(controller.d()) : h2.a_2.a);
    }
}
