// Stand-in for Android's measurement API.
package u0;

import android.net.Uri;

public abstract class Measurement {
    /** registerTrigger. */
    public abstract Object d(Uri trigger, Object k);
}
