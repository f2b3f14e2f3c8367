// Stand-in for androidx WorkManager's Logger.
package d2;

import android.util.Log;

public final class w_2 {
    private static final w_2 INSTANCE = new w_2();

    public static w_2 e() {
        return INSTANCE;
    }

    public void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
