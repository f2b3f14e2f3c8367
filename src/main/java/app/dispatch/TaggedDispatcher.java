/*
 * Routes many unrelated callbacks through one class, where the integer kind and the untyped
 * payload field together decide what each method does. Each constructor sets kind and either
 * builds the payload or takes it from the caller. Each interface method casts payload to the one
 * type it needs, so a method called on an instance built for another kind fails with
 * ClassCastException. The behaviours include a one-way binder call that completes a task,
 * method-channel handlers for localization, platform views and stylus handwriting, latch release
 * callbacks, render-surface listener switching, native ad template styling, provider lookups,
 * settings parsing by version and a compare-and-set merge of a stored state.
 */
package app.dispatch;

import adsclient.ClientSettings;
import adsclient.PaidEventWrapper;
import adsclient.Symbol;

import adslog.AdLog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import api.ApiError;

import apicall.CallbackBridge;
import apicall.RemoteCall;

import channels.CallResult;
import channels.TouchEvent;

import client.RequestParcel;
import client.ServiceClient;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.iu0;
import com.google.android.gms.internal.ads.q31;
import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.ads.wh;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.ads.zt;

import compat.HandlerApi28;

import creation.ContextFactory;

import datastore.DataState;
import datastore.FinalState;
import datastore.ReadErrorState;
import datastore.StoreState;
import datastore.UninitializedState;

import defaults.DefaultTransform;

import errors.ErrorEvent;
import errors.ErrorListener;

import events.EventCallback;

import flow.AtomicState;

import flowinternal.Symbols;

import handlers.ChannelHandler;

import inject.DelegateFactory;
import inject.Factory;
import inject.InstanceFactory;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.j_2;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.m_2;
import io.flutter.plugin.platform.o_2;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import loader.LoadCallback;

import manager.AdManager;

import messages.BasicChannel;

import messaging.CallChannel;
import messaging.CallHandler;
import messaging.JsonCodec;
import messaging.StandardCallCodec;
import messaging.StandardCodec;

import messenger.MessageSender;

import nativeads.NativeAdHolder;
import nativeads.ViewFactory;

import org.json.JSONException;
import org.json.JSONObject;

import plugins.PluginHost;

import provided.Dependency;
import provided.DependencyWrapper;

import providers.ContextSupplier;

import render.RenderSurface;
import render.RenderTarget;

import service.RemoteServiceClient;
import service.RemoteServiceProxy;

import settings.Settings;
import settings.SettingsTransform;

import styles.StyleSet;

import support.SwitchedComponent;

import tasks.CancelListener;
import tasks.Checks;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskSource;

import templates.TemplateStyle;
import templates.TextStyle;

import time.TimeProvider;

import transform.SettingsV3Transform;

import util.Equality;

/**
 * Implements many single-method interfaces so that one instance can be handed out as whichever
 * callback its kind needs; only the methods whose payload cast matches the constructed kind can
 * run.
 */
public final class TaggedDispatcher
        implements SuccessListener,
        FailureListener,
        CancelListener,
        EventCallback,
        CallHandler, io.flutter.plugin.editing.a_2, RemoteCall, LoadCallback, Factory, ErrorListener, TaskContinuation,
        RenderTarget {

    /**
     * Only the constructors, onMethodCall and get branch on kind; every other method relies on the
     * payload type alone.
     */
    public final int kind;

    /**
     * Runtime type depends on the constructor: CountDownLatch for kind 2, Handler for 5,
     * AtomicState for 11, ConcurrentHashMap for 21, AtomicBoolean for 14, WeakReference for 17,
     * BasicChannel for the messenger constructor with kind 10, and a HashSet for other kinds of
     * the int constructor; the (int, boolean) constructor leaves it null.
     */
    public Object payload;

    public static volatile TaggedDispatcher instance;

    /**
     * Needs a CallResult payload; the numeric event code becomes a decimal string, so code 3 is
     * sent as "3", with the event message and no details object.
     */
    @Override
    public void sendEvent(ErrorEvent event) {
        ((CallResult) this.payload).error(Integer.toString(event.code), event.message, null);
    }

    /**
     * Needs a RequestParcel (or null) payload. The parcel starts with the proxy's interface token,
     * then a presence flag, then the request's own fields. Any Throwable, including a checked
     * RemoteException from transact, is rethrown unwrapped through sneakyThrow, so setResult is
     * skipped when the transaction fails.
     */
    @Override
    public void accept(Object client, Object source) {
        TaskSource taskSource;
        try {
            RequestParcel request = (RequestParcel) this.payload;
            ServiceClient serviceClient = (RemoteServiceClient) client;
            taskSource = (TaskSource) source;
            wh proxy = (RemoteServiceProxy) serviceClient.getService();
            // Parcel.obtain takes a parcel from the platform pool, which is why the finally block
            // below must hand it back with recycle.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.o);
            // A flag of 0 means no request follows; a flag of 1 is followed by the fields written
            // by writeToParcel, so the receiver reads the flag first to know whether to unmarshal
            // a request.
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            // One-way binder transaction; the parcel is always recycled.
            try {
                // The reply parcel is null because FLAG_ONEWAY returns at once without waiting for
                // the remote side.
                proxy.n.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
            // The task completes right after the transaction is sent, not after the service
            // handles it, because a one-way call returns no reply.
            taskSource.setResult(null);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a default payload for kinds 2, 5, 11 and 21; any other kind gets an empty HashSet.
     */
    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // A count of one means the first countDown from release, signal or onFailure lets
                // every waiter through; later countDown calls change nothing.
                this.payload = new CountDownLatch(1);
                break;
            case 5:
                Handler asyncHandler;
                Looper mainLooper = Looper.getMainLooper();
                // An asynchronous handler's messages are not held back by synchronization barriers
                // on the main looper. From API 28 a public factory creates it; earlier versions
                // reach the three-argument constructor by reflection with async set to true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    asyncHandler = HandlerApi28.createAsync(mainLooper);
                } else {
                    try {
                        asyncHandler =
                                        Handler.class
                                                .getDeclaredConstructor(
                                                        new Class[] {
                                                            Looper.class,
                                                            Handler.Callback.class,
                                                            Boolean.TYPE
                                                        })
                                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException
                            | NoSuchMethodException ex) {
                        Log.w(
                                "HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                ex);
                        // If the constructor cannot be found or accessed, the handler falls back
                        // to a plain synchronous one on the main looper instead of failing
                        // construction.
                        asyncHandler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor arrives wrapped; runtime
                        // exceptions and errors are rethrown as they are, and a checked cause is
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.payload = asyncHandler;
                break;
            case 11:
                // Starting from UninitializedState means the first mergeValue always installs its
                // argument, because that state always yields.
                this.payload = new AtomicState(UninitializedState.INSTANCE);
                break;
            case 21:
                // Maps a string key to a pair of longs; ConcurrentHashMap allows reads and writes
                // from several threads without outside locking.
                this.payload =
                        new java.util.concurrent.ConcurrentHashMap<String, Map.Entry<Long, Long>>();
                break;
            default:
                this.payload = new java.util.HashSet();
                break;
        }
    }

    /**
     * The boolean argument is ignored and payload stays null, so it must be assigned through the
     * public field before any method that casts it is called.
     */
    public TaggedDispatcher(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * The caller must pair kind with a payload of the type the matching methods cast to, for
     * example a CountDownLatch for the latch callbacks.
     */
    public TaggedDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always kind 14, with payload wrapping the given flag in an AtomicBoolean.
     */
    public TaggedDispatcher(boolean initialValue) {
        this.kind = 14;
        this.payload = new java.util.concurrent.atomic.AtomicBoolean(initialValue);
    }

    /**
     * Holding the holder weakly keeps this callback from keeping it alive; populateNativeAd does
     * nothing once the holder has been collected.
     */
    public TaggedDispatcher(NativeAdHolder holder) {
        this.kind = 17;
        this.payload = new WeakReference(holder);
    }

    /**
     * Kind 10 opens a JSON channel named "flutter/system" and stores it as payload. Every other
     * kind instead registers a ChannelHandler, built with this instance, on a standard-codec
     * method channel named "flutter/sensitivecontent", and leaves payload null.
     */
    public TaggedDispatcher(MessageSender messenger, int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.payload =
                        new BasicChannel(
                                messenger,
                                "flutter/system",
                                JsonCodec.INSTANCE,
                                null,
                                10,
                                false);
                break;
            default:
                ChannelHandler handler = new ChannelHandler(12, this);
                new CallChannel(
                                messenger,
                                "flutter/sensitivecontent",
                                StandardCallCodec.INSTANCE)
                        .setHandler(handler);
                break;
        }
    }

    /**
     * Needs a CallbackBridge payload whose target is an AdManager. Successful and canceled tasks,
     * and failures that are not ApiError, pass through unchanged. Status codes 43001, 43002, 43003
     * and 17 fall back to the AdManager's requestId result. Codes 43000 and 15 become new failed
     * tasks with readable messages; for example, status 15 returns a TaskImpl carrying the timeout
     * message. Any other status returns the original task.
     */
    @Override
    public Object handleAppSetResult(PendingTask task) {
        CallbackBridge bridge = (CallbackBridge) this.payload;
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            Exception e = task.getException();
            if (e instanceof ApiError) {
                int statusCode = ((ApiError) e).status.statusCode;
                if (statusCode == 43001
                        || statusCode == 43002
                        || statusCode == 43003
                        || statusCode == 17) {
                    return ((AdManager) bridge.target).requestId();
                }
                if (statusCode == 43000) {
                    Exception exc =
                            new Exception(
                                    "Failed to get app set ID due to an internal error. Please try again"
                                        + " later.");
                    TaskImpl failed = new TaskImpl();
                    failed.setException(exc);
                    return failed;
                }
                if (statusCode == 15) {
                    Exception exc =
                            new Exception(
                                    "The operation to get app set ID timed out. Please try again later.");
                    TaskImpl timedOut = new TaskImpl();
                    timedOut.setException(exc);
                    return timedOut;
                }
            }
        }
        return task;
    }

    /**
     * Branches on kind: 6 serves localization, 7 serves platform views, and every other kind
     * serves stylus handwriting. Each branch returns without sending any reply when its target
     * object is null, so the caller's result stays unanswered in that case.
     */
    @Override
    public void onMethodCall(iu0 call, CallResult result) {
        boolean available;
        switch (this.kind) {
            case 6:
                es0 localization = (es0) this.payload;
                if (localization.o == null) {
                    return;
                }
                String method = (String) call.n;
                // Only one method name is handled here; every other name is answered with
                // notImplemented.
                if (!method.equals("Localization.getStringResource")) {
                    result.notImplemented();
                    return;
                }
                JSONObject json = (JSONObject) call.o;
                try {
                    String key = json.getString("key");
                    // The locale key is optional, and a missing one is passed to the host as null.
                    String locale =
                            json.has("locale")
                                    ? json.getString("locale")
                                    : null;
                    PluginHost host = (PluginHost) localization.o;
                    result.success(host.getStringResource(key, locale));
                    return;
                } catch (JSONException e) {
                    // A missing "key" entry makes getString throw JSONException, which is answered
                    // as an error carrying the exception message.
                    result.error("error", e.getMessage(), null);
                    return;
                }
            case 7:
                es0 platformChannel = (es0) this.payload;
                m_2 controller = (m_2) platformChannel.o;
                if (controller == null) {
                    return;
                }
                String callName = (String) call.n;
                Object args = call.o;
                // Each handled case replies exactly once; an IllegalStateException from the
                // controller becomes an error whose message is the full stack trace text.
                switch (callName) {
                    case "setDirection":
                        Map map = (Map) args;
                        // Both values are unboxed from the map, so a missing "id" or "direction"
                        // throws NullPointerException, which the catch below does not handle.
                        int viewId = ((Integer) map.get("id")).intValue();
                        int direction = ((Integer) map.get("direction")).intValue();
                        try {
                            controller.d(viewId, direction);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error(
                                    "error", Log.getStackTraceString(e), null);
                            break;
                        }
                    case "dispose":
                        int disposeId = ((Integer) ((Map) args).get("id")).intValue();
                        try {
                            controller.I(disposeId);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error(
                                    "error", Log.getStackTraceString(e), null);
                            break;
                        }
                    case "touch":
                        List list = (List) args;
                        // The arguments are a positional list of at least 16 entries: positions 9
                        // and 10 must be Double and are narrowed to float, position 15 may be any
                        // Number and is read as a long, and a shorter list throws
                        // IndexOutOfBoundsException.
                        TouchEvent touch =
                                new TouchEvent(
                                        (Integer) list.get(0),
                                        (Number) list.get(1),
                                        (Number) list.get(2),
                                        (Integer) list.get(3),
                                        (Integer) list.get(4),
                                        list.get(5),
                                        list.get(6),
                                        (Integer) list.get(7),
                                        (Integer) list.get(8),
                                        (float)
                                                (((Double) list.get(9))
                                                        .doubleValue()),
                                        (float)
                                                (((Double) list.get(10))
                                                        .doubleValue()),
                                        (Integer) list.get(11),
                                        (Integer) list.get(12),
                                        (Integer) list.get(13),
                                        (Integer) list.get(14),
                                        ((Number) list.get(15))
                                                .longValue());
                        try {
                            controller.F(touch);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error(
                                    "error", Log.getStackTraceString(e), null);
                            break;
                        }
                    case "isSurfaceControlEnabled":
                        // Replies false when no FlutterJNI instance is attached, rather than an
                        // error.
                        FlutterJNI flutterJNI = ((o_2) controller.n).q;
                        result.success(flutterJNI != null ? flutterJNI.IsSurfaceControlEnabled() : false);
                        break;
                    case "create":
                        Map createArgs = (Map) args;
                        // "params" is optional; when present its bytes are wrapped and decoded
                        // with the standard codec below, otherwise the factory receives null.
                        ByteBuffer params = createArgs.containsKey("params")
                                ? ByteBuffer.wrap((byte[]) createArgs.get("params"))
                                : null;
                        try {
                            int createId = ((Integer) createArgs.get("id")).intValue();
                            String viewType = (String) createArgs.get("viewType");
                            int createDirection = ((Integer) createArgs.get("direction")).intValue();
                            o_2 viewsController = (o_2) controller.n;
                            // Looks up the factory registered for viewType; an unregistered type
                            // throws IllegalStateException, which the catch turns into an error
                            // reply.
                            ViewFactory factory = (ViewFactory) ((HashMap) viewsController.m.n).get(viewType);
                            if (factory == null) {
                                throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
                            }
                            Object decoded = params != null ? StandardCodec.INSTANCE.decode(params) : null;
                            PlatformView platformView = factory.create(viewsController.o, decoded);
                            View view = platformView.getView();
                            if (view == null) {
                                throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
                            }
                            // The layout direction is applied before the view is stored, so later
                            // lookups by id get a view that is already oriented.
                            view.setLayoutDirection(createDirection);
                            viewsController.u.put(createId, platformView);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error(
                                    "error", Log.getStackTraceString(e), null);
                            break;
                        }
                    case "clearFocus":
                        // Unlike the other calls, clearFocus takes the view id as a bare Integer
                        // instead of a map.
                        int focusId = ((Integer) args).intValue();
                        try {
                            controller.B(focusId);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error(
                                    "error", Log.getStackTraceString(e), null);
                            break;
                        }
                    default:
                        result.notImplemented();
                        break;
                }
                return;
            default:
                // For the remaining kinds the payload is a PluginHost, and the handwriting object
                // comes from its delegate.
                es0 scribe = (es0) ((PluginHost) this.payload).delegate;
                if (scribe == null) {
                    return;
                }
                switch ((String) call.n) {
                    case "Scribe.isStylusHandwritingAvailable":
                        // The availability query needs API 34; older devices get an error reply
                        // rather than false.
                        if (
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            try {
                                result.success(
                                        ((InputMethodManager)
                                                        scribe.n)
                                                .isStylusHandwritingAvailable());
                                break;
                            } catch (IllegalStateException e) {
                                result.error(
                                        "error",
                                        e.getMessage(),
                                        null);
                                break;
                            }
                        } else {
                            result.error(
                                    "error",
                                    "Requires API level 34 or higher.",
                                    null);
                            break;
                        }
                    case "Scribe.startStylusHandwriting":
                        // Starting handwriting is allowed from API 33, one level lower than the
                        // availability query above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            try {
                                ((InputMethodManager) scribe.n)
                                        .startStylusHandwriting(
                                                (View) scribe.o);
                                result.success(null);
                                break;
                            } catch (IllegalStateException e) {
                                result.error(
                                        "error", e.getMessage(), null);
                                break;
                            }
                        } else {
                            result.error(
                                    "error",
                                    "Requires API level 33 or higher.",
                                    null);
                            break;
                        }
                    // Unlike Scribe.isStylusHandwritingAvailable, this call answers false below
                    // API 34 instead of replying with an error.
                    case "Scribe.isFeatureAvailable":
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                available = ((InputMethodManager) scribe.n).isStylusHandwritingAvailable();
                            } else {
                                available = false;
                            }
                            result.success(available);
                            break;
                        } catch (IllegalStateException e) {
                            result.error(
                                    "error", e.getMessage(), null);
                            break;
                        }
                    default:
                        result.notImplemented();
                        break;
                }
                return;
        }
    }

    /**
     * Kind 2 latch; release, signal and onFailure all count down the same latch, so a waiter wakes
     * on whichever outcome arrives first.
     */
    @Override
    public void release() {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * Hides the surface by setting alpha to zero, then hands the surface's uiListener to the
     * current renderer before dropping the reference, since the old renderer is no longer
     * reachable here once the field is null.
     */
    @Override
    public void detachRenderer() {
        RenderSurface surface = (RenderSurface) this.payload;
        surface.surfaceView.setAlpha(0.0f);
        j_2 flutterRenderer = surface.renderer;
        if (flutterRenderer != null) {
            flutterRenderer.g(surface.uiListener);
        }
        surface.renderer = null;
    }

    @Override
    public void signal(Object obj) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * Nothing happens once the weakly held holder has been collected. Otherwise the template
     * layout is inflated, styled, bound to the ad, given a paid-event listener and reported as
     * loaded.
     */
    @Override
    public void populateNativeAd(zt nativeAd) {
        WeakReference weakRef = (WeakReference) this.payload;
        if (weakRef.get() != null) {
            NativeAdHolder holder = (NativeAdHolder) weakRef.get();
            AdManager manager = holder.manager;
            TemplateStyle adStyle = holder.templateStyle;
            Context context = holder.context;
            // The layout inflated is the one chosen by the holder's template type, and it is
            // inflated with no parent.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            TemplateView templateView = (TemplateView) layoutInflater.inflate(adStyle.templateType.layoutId, null);
            // Fields that are null leave the StyleSet defaults in place.
            TextStyle tertiaryStyle = adStyle.tertiaryTextStyle;
            TextStyle secondaryStyle = adStyle.secondaryTextStyle;
            TextStyle primaryStyle = adStyle.primaryTextStyle;
            TextStyle callToActionStyle = adStyle.callToActionStyle;
            StyleSet styles = new StyleSet();
            ColorDrawable mainBackground = adStyle.mainBackgroundColor;
            if (mainBackground != null) {
                styles.mainBackground = mainBackground;
            }
            if (callToActionStyle != null) {
                if (callToActionStyle.backgroundColor != null) {
                    styles.callToActionBackground = callToActionStyle.backgroundColor;
                }
                if (callToActionStyle.textColor != null) {
                    styles.callToActionTextColor = callToActionStyle.textColor.getColor();
                }
                if (callToActionStyle.fontStyle != null) {
                    styles.callToActionTypeface = callToActionStyle.fontStyle.toTypeface();
                }
                if (callToActionStyle.textSize() != null) {
                    styles.callToActionTextSize = callToActionStyle.textSize();
                }
            }
            if (primaryStyle != null) {
                if (primaryStyle.backgroundColor != null) {
                    styles.primaryBackground = primaryStyle.backgroundColor;
                }
                if (primaryStyle.textColor != null) {
                    styles.primaryTextColor = primaryStyle.textColor.getColor();
                }
                if (primaryStyle.fontStyle != null) {
                    styles.primaryTypeface = primaryStyle.fontStyle.toTypeface();
                }
                if (primaryStyle.textSize() != null) {
                    styles.primaryTextSize = primaryStyle.textSize();
                }
            }
            if (secondaryStyle != null) {
                if (secondaryStyle.backgroundColor != null) {
                    styles.secondaryBackground = secondaryStyle.backgroundColor;
                }
                if (secondaryStyle.textColor != null) {
                    styles.secondaryTextColor = secondaryStyle.textColor.getColor();
                }
                if (secondaryStyle.fontStyle != null) {
                    styles.secondaryTypeface = secondaryStyle.fontStyle.toTypeface();
                }
                if (secondaryStyle.textSize() != null) {
                    styles.secondaryTextSize = secondaryStyle.textSize();
                }
            }
            if (tertiaryStyle != null) {
                if (tertiaryStyle.backgroundColor != null) {
                    styles.tertiaryBackground = tertiaryStyle.backgroundColor;
                }
                if (tertiaryStyle.textColor != null) {
                    styles.tertiaryTextColor = tertiaryStyle.textColor.getColor();
                }
                if (tertiaryStyle.fontStyle != null) {
                    styles.tertiaryTypeface = tertiaryStyle.fontStyle.toTypeface();
                }
                if (tertiaryStyle.textSize() != null) {
                    styles.tertiaryTextSize = tertiaryStyle.textSize();
                }
            }
            templateView.setStyles(styles);
            holder.templateView = templateView;
            templateView.setNativeAd(nativeAd);
            // The bridge pairs the manager with this holder so paid events can be routed back to
            // the matching ad.
            CallbackBridge bridge = new CallbackBridge(
                    manager, holder, false);
            try {
                // A RemoteException while registering the paid-event listener is only logged, so
                // the ad is still reported as loaded below.
                nativeAd.a.K1(new PaidEventWrapper(bridge));
            } catch (RemoteException e) {
                AdLog.logError(
                        "Failed to setOnPaidEventListener", e);
            }
            // Reports the load under the holder's ad id, together with the value taken from the
            // native ad.
            manager.onAdLoaded(holder.adId, nativeAd.g());
        }
    }

    /**
     * Kind 4 returns the package name of the supplied context, kind 18 wraps the delegated
     * dependency, and any other kind builds a ContextFactory from an InstanceFactory payload.
     */
    @Override
    public Object get() {
        if (this.kind == 4) {
            String packageName =
                    ((Context) ((ContextSupplier) this.payload).get()).getPackageName();
            // A null package name is passed to Checks.reportNull first, with the message for a
            // non-nullable provider.
            if (packageName == null) {
                Checks.reportNull(
                        "Cannot return null from a non-@Nullable @Provides method");
            }
            return packageName;
        }
        if (this.kind == 18) {
            Dependency dependency = (Dependency) ((DelegateFactory) this.payload).get();
            return new DependencyWrapper(dependency);
        }
        return new ContextFactory(
                (Context) ((InstanceFactory) this.payload).instance,
                new SwitchedComponent(9),
                new TimeProvider());
    }

    /**
     * The previous renderer, if any, receives the surface's uiListener before it is replaced;
     * unlike detachRenderer, the surface alpha is left unchanged.
     */
    @Override
    public void attachRenderer(j_2 renderer) {
        RenderSurface surface = (RenderSurface) this.payload;
        j_2 previous = surface.renderer;
        if (previous != null) {
            previous.g(surface.uiListener);
        }
        surface.renderer = renderer;
    }

    /**
     * Needs an x0_2 payload. Non-empty text is stored unless the flag read from ClientSettings is
     * true. Each listed code then forwards a named event, code 8157 resets three fields without
     * forwarding anything, and codes 8160 to 8162 forward a failure whose map carries the code as
     * a string; any other code only updates the stored text.
     */
    public void onLmdOverlayEvent(q31 event) {
        x0_2 lmdHandler = (x0_2) this.payload;
        // Calling getClass on the payload throws NullPointerException early when the payload is
        // null.
        lmdHandler.getClass();
        String text = event.b;
        int code = event.a;
        if (!TextUtils.isEmpty(text)) {
            ul flag = zl.ed;
            if (!((Boolean)
                            ClientSettings.instance.flags.get(
                                    flag))
                    .booleanValue()) {
                lmdHandler.n = text;
            }
        }
        if (code == 8152) {
            lmdHandler.f("onLMDOverlayOpened", new HashMap());
            return;
        }
        if (code == 8153) {
            lmdHandler.f("onLMDOverlayClicked", new HashMap());
            return;
        }
        if (code == 8155) {
            lmdHandler.f("onLMDOverlayClose", new HashMap());
            return;
        }
        if (code == 8157) {
            lmdHandler.n = null;
            lmdHandler.o = null;
            lmdHandler.m = false;
            return;
        }
        if (code == 8160 || code == 8161 || code == 8162) {
            HashMap hashMap = new HashMap();
            // For example, code 8161 sends onLMDOverlayFailedToOpen with the map {"error":
            // "8161"}.
            hashMap.put(
                    "error", String.valueOf(code));
            lmdHandler.f(
                    "onLMDOverlayFailedToOpen", hashMap);
        }
    }

    /**
     * Reads the atomic field directly; the NULL symbol stands for a stored null and is returned as
     * null, and any other stored object is returned as a StoreState.
     */
    public StoreState currentValue() {
        AtomicState state = (AtomicState) this.payload;
        state.getClass();
        Object obj = AtomicState.STATE.get(state);
        Symbol nullMarker = Symbols.NULL;
        if (obj == nullMarker) {
            return null;
        }
        return (StoreState) obj;
    }

    /**
     * A missing or non-integer "settings_version" throws JSONException to the caller. Version 3
     * uses the V3 transform; any other version logs an error and falls back to a default
     * transform, and both parse with the TimeProvider payload.
     */
    public Settings parseSettings(JSONObject json) throws JSONException {
        SettingsTransform transform;
        int version = json.getInt("settings_version");
        if (version != 3) {
            Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version "
                            + version
                            + ". Using default settings values.",
                    null);
            transform = new DefaultTransform(12);
        } else {
            transform = new SettingsV3Transform();
        }
        return transform.parse((TimeProvider) this.payload, json);
    }

    /**
     * Hands the surface's uiListener to the current renderer when one is attached; nothing happens
     * otherwise.
     */
    @Override
    public void onResume() {
        RenderSurface surface = (RenderSurface) this.payload;
        j_2 flutterRenderer = surface.renderer;
        if (flutterRenderer != null) {
            flutterRenderer.a(surface.uiListener);
        }
    }

    /**
     * A DataState is replaced only by a strictly newer version. With stored version 3, a new state
     * of version 3 keeps the stored one and version 4 replaces it. A stored FinalState is
     * never replaced here.
     */
    public void mergeValue(StoreState newState) {
        // getClass rejects a null newState with NullPointerException before the loop starts.
        newState.getClass();
        AtomicState state = (AtomicState) this.payload;
        Object update;
        Object current;
        // Keeps newer data or the final state, otherwise takes the new state; retried until the swap succeeds.
        do {
            state.getClass();
            update = Symbols.NULL;
            current = AtomicState.STATE.get(state);
            // A stored NULL symbol is treated as null while choosing, then restored below so
            // compareAndSet compares against the exact object that was read.
            if (current == update) {
                current = null;
            }
            StoreState chosen = (StoreState) current;
            // ReadErrorState and UninitializedState always yield to newState. A null current value
            // matches none of the branches and throws id, as does any other StoreState subtype.
            if (!(chosen instanceof ReadErrorState) && !Equality.areEqual(chosen, UninitializedState.INSTANCE)) {
                // A stored FinalState keeps chosen equal to current, so the swap writes the same
                // object back and the loop ends without a change.
                if (!(chosen instanceof DataState)) {
                    if (!(chosen instanceof FinalState)) {
                        throw new id();
                    }
                } else if (newState.version > chosen.version) {
                    chosen = newState;
                }
            } else {
                chosen = newState;
            }
            if (current == null) {
                current = update;
            }
            // update starts as the NULL symbol and is replaced by chosen whenever chosen is
            // non-null, which is the case on every path that reaches this point.
            if (chosen != null) {
                update = chosen;
            }
        } while (!state.compareAndSet(current, update));
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape from a method that
     * declares none, without being wrapped in another exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
