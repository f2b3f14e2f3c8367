/*
 * Robolectric tests of two TaggedDispatcher jobs: sending a RequestParcel one-way over a binder,
 * and mapping app set ID task failures. send connects a RemoteServiceClient to a local Binder
 * whose onTransact records what arrived, or throws failure when it is set.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.os.*;
import api.ApiError;
import apicall.*;
import java.util.List;
import client.RequestParcel;
import manager.AdManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import service.*;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {
    String sent;
    RemoteException failure;
    TaskSource source;
    AdManager ads = new AdManager(RuntimeEnvironment.getApplication());
    TaggedDispatcher d = new TaggedDispatcher(0, new CallbackBridge(ads, null, false));

    void send(RequestParcel request) throws Exception {
        var client = new RemoteServiceClient();
        client.onServiceConnected(new Binder() {
            protected boolean onTransact(int code, Parcel p, Parcel r, int flags) throws RemoteException {
                if (failure != null) throw failure;
                p.enforceInterface(RemoteServiceProxy.DESCRIPTOR);
                // Records code, flags, bytes after the interface token, the string if a presence
                // marker of 1 precedes it, and the bytes left.
                sent = code + " " + flags + " " + p.dataAvail() + " " + (p.readInt() == 1 ? p.readString() : "-") + " " + p.dataAvail();
                return true;
            }
        });
        ((RemoteCall) new TaggedDispatcher(0, request)).accept(client, source = new TaskSource());
    }

    @Test
    public void acceptSendsOneWayRequestOrRethrows() throws Exception {
        send(new RequestParcel("q"));
        // Flags 1 is IBinder.FLAG_ONEWAY; the 12 bytes are the marker, the length and q padded
        // with its terminator.
        assertEquals("1 1 12 q 0", sent);
        assertNull(source.task.getResult());
        send(null);
        // A null request writes just the 0 marker, 4 bytes.
        assertEquals("1 1 4 - 0", sent);
        failure = new RemoteException();
        // The binder's RemoteException propagates unwrapped, and the task is neither successful
        // nor failed.
        assertSame(failure, assertThrows(RemoteException.class, () -> send(null)));
        assertFalse(source.task.isSuccessful());
        assertNull(source.task.getException());
    }

    static TaskImpl failed(int code) {
        var t = new TaskImpl();
        t.setException(new ApiError(new ApiError.Status(code, "")));
        return t;
    }

    PendingTask after(int code) {
        return (PendingTask) d.handleAppSetResult(failed(code));
    }

    @Test
    public void appSetIdFallsBackToTheKeptId() {
        Object id = ((TaskImpl) ads.requestId()).getResult();
        // Codes 43001, 43002, 43003 and 17 fall back to the ID kept by ads.
        for (int c : new int[] {43001, 43002, 43003, 17}) assertEquals(id, ((TaskImpl) after(c)).getResult());
    }

    @Test
    public void appSetErrorsExplainedOrPassedOn() {
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.", after(43000).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.", after(15).getException().getMessage());
        TaskImpl ok = new TaskImpl(), canceled = failed(17), plain = new TaskImpl();
        ok.setResult(1);
        canceled.canceled = true;
        plain.setException(new Exception());
        // Successful, canceled, non-ApiError and code 16 tasks come back unchanged; the canceled
        // one shows cancellation beats the code 17 fallback.
        for (var t : List.of(ok, canceled, plain, failed(16))) assertSame(t, d.handleAppSetResult(t));
    }
}
