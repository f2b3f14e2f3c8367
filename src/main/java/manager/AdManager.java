/*
 * Keeps a per-install ID in SharedPreferences and two maps keyed by ad id. One holds native ad
 * holders, which register themselves on construction; the other holds response info recorded on
 * load. As a ViewFactory, it turns a creation argument, an ad id, into the registered holder.
 */
package manager;

import android.content.Context;
import android.content.SharedPreferences;
import io.flutter.plugin.platform.PlatformView;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import nativeads.NativeAdHolder;
import nativeads.ViewFactory;
import tasks.PendingTask;
import tasks.TaskImpl;

/** Keeps the app-scoped ID, the native ads by ad id and their response info. */
public final class AdManager implements ViewFactory {
    public final Map<Integer, NativeAdHolder> holders = new HashMap<>();
    public final Map<Integer, Object> responseInfos = new HashMap<>();
    private final SharedPreferences prefs;

    public AdManager(Context context) {
        prefs = context.getSharedPreferences("ad_manager", Context.MODE_PRIVATE);
    }

    public PendingTask requestId() {
        TaskImpl task = new TaskImpl();
        // Doing the check-then-create under the prefs lock means callers that lock the same prefs
        // object never both create an ID.
        synchronized (prefs) {
            String id = prefs.getString("app_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                // apply writes to disk in the background but updates the in-memory prefs at once,
                // so the next getString already sees the ID.
                prefs.edit().putString("app_id", id).apply();
            }
            // The task is completed before it is returned, so callers never wait on it.
            task.setResult(id);
        }
        return task;
    }

    public void onAdLoaded(int adId, Object responseInfo) {
        responseInfos.put(adId, responseInfo);
    }

    @Override
    public PlatformView create(Context context, Object args) {
        // args must be an Integer ad id; any other type throws ClassCastException.
        NativeAdHolder holder = holders.get((Integer) args);
        if (holder == null) {
            throw new IllegalStateException("No native ad with id " + args);
        }
        return holder;
    }
}
