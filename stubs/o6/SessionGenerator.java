// Stand-in for the sessions SDK's session generator.
package o6;

import java.util.UUID;

public class SessionGenerator {
    public SessionDetails a(SessionDetails current) {
        // current is ignored here; the SDK keeps the first session id and counts up an index.
        return new SessionDetails(UUID.randomUUID().toString().replace("-", ""));
    }
}
