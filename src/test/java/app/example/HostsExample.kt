/*
 * Runs one pass through several TaggedDispatcher jobs and prints what comes back: a
 * sensitive-content message, a localized string lookup, creation of a native-ad platform view, and
 * a case 2 DispatchingSuspendLambda. printer turns each CallResult reply into one line.
 */
package app.example

import app.dispatch.TaggedDispatcher
import app.sessions.dispatch.DispatchingSuspendLambda
import channels.CallResult
import com.google.android.gms.internal.ads.es0
import com.google.android.gms.internal.ads.iu0
import com.google.android.gms.internal.ads.zt
import io.flutter.embedding.engine.dart.EngineMessenger
import io.flutter.plugin.platform.m_2
import io.flutter.plugin.platform.o_2
import kotlinx.coroutines.runBlocking
import manager.AdManager
import messaging.StandardCallCodec
import messaging.StandardCodec
import nativeads.NativeAdHolder
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plugins.PluginHost
import templates.TemplateStyle
import templates.TemplateType

/** The start: does what the hosts (Flutter engine, ads SDK, coroutine runtime) do, printing each reply. */
@RunWith(RobolectricTestRunner::class)
class HostsExample {
    private fun printer(call: String) = object : CallResult {
        override fun success(result: Any?) = println("$call -> $result")
        // lines().first() keeps each error to one printed line even when the message spans
        // several.
        override fun error(code: String, msg: String?, details: Any?) = println("$call -> error $code: ${msg?.lines()?.first()}")
        override fun notImplemented() = println("$call -> not implemented")
    }

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val messenger = EngineMessenger()
        // Neither instance is kept; what matters is what their constructors do with messenger.
        TaggedDispatcher(messenger, 10)
        TaggedDispatcher(messenger, 0)
        var replied = false
        val call = StandardCallCodec.INSTANCE.encodeMethodCall(iu0("SensitiveContent.setContentSensitivity", 1))
        // replied stays false unless the messenger invokes the reply callback.
        messenger.send("flutter/sensitivecontent", call) { replied = true }
        println("flutter/sensitivecontent replied: $replied")

        val localization = TaggedDispatcher(6, es0(null, PluginHost(context)))
        localization.onMethodCall(iu0("Localization.getStringResource", JSONObject().put("key", "ad_label")),
            printer("Localization.getStringResource"))

        val ads = AdManager(context)
        // Holder id 1 must match the 1 encoded into params below.
        val holder = NativeAdHolder(1, ads, context, TemplateStyle().apply { templateType = TemplateType.MEDIUM })
        TaggedDispatcher(holder).populateNativeAd(zt({ }, "response info"))
        val views = o_2(context)
        views.m.registerViewFactory("native_ad", ads)
        // This 1 selects holder 1; the id entry in the create map is a separate view id that
        // happens to be 1 too.
        val params = StandardCodec.INSTANCE.encode(1).array()
        TaggedDispatcher(7, es0(null, m_2(views))).onMethodCall(
            iu0("create", mapOf("id" to 1, "viewType" to "native_ad", "direction" to 1, "params" to params)),
            printer("create"))
        // The !! makes the run fail if create stored no view under id 1.
        val view = views.u[1]!!.view
        println("platform view 1: ${view.javaClass.simpleName}, layout direction ${view.layoutDirection}")

        val block: suspend (Any?) -> Any? = { "case 2 got $it" }
        // Case 2 hands the second constructor argument, hello, to block, so this prints case 2 got
        // hello.
        val body = DispatchingSuspendLambda(block, "hello", null, 2) as suspend (Any?) -> Any?
        println(runBlocking { body(null) })
    }
}
