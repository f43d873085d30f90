/*
 * Replaces the platform's media session service inside the test process. install swaps the
 * MediaSessionManager's binder for a dynamic proxy whose createSession builds an in-memory
 * session. Each session is a pair of proxies that share local state. The ISession side stores
 * metadata, playback state, extras and queue, and passes each change to the registered controller
 * callbacks. The ISessionController side answers reads from that state and forwards transport
 * calls to the session's callback by reflection. Calls with no specific answer return the return
 * type's zero or null.
 */
package com.app.turunsanomat

import android.content.Context
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionControllerCallback
import android.media.session.ISessionManager
import android.content.pm.ParceledListSlice
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.ParcelableListBinder
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.Process
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The device's media session service (system_server's part), which Robolectric leaves out: a session's controllers
 * reach its callback (commands, play, pause, next, ...) and the session's state reaches the controllers' callbacks.
 */
object MediaSessions {

    fun install(context: Context) {
        val manager = context.getSystemService(MediaSessionManager::class.java)
        // Only createSession is answered; every other manager call falls through to default and
        // returns false, zero or null.
        ReflectionHelpers.setField(manager, "mService", proxy(ISessionManager::class.java) { method, args ->
            if (method.name == "createSession") session(args[0] as String, args[1] as ISessionCallback) else null
        })
    }

    private fun session(packageName: String, callback: ISessionCallback): ISession {
        // This state is captured by both proxies below, so there is one set per created session.
        val controllers = mutableListOf<ISessionControllerCallback>()
        var metadata: MediaMetadata? = null
        var state: PlaybackState? = null
        var extras: Bundle? = null
        var queue: List<MediaSession.QueueItem>? = null
        // Iterates over a copy, so a callback that registers or unregisters a controller while
        // being notified does not disturb the loop.
        fun each(action: (ISessionControllerCallback) -> Unit) = controllers.toList().forEach(action)
        val controller = proxy(ISessionController::class.java) { method, args ->
            when (method.name) {
                "registerCallback" -> controllers += args[1] as ISessionControllerCallback
                "unregisterCallback" -> controllers.removeAll { it.asBinder() == (args[0] as ISessionControllerCallback).asBinder() }
                "getMetadata" -> return@proxy metadata
                "getPlaybackState" -> return@proxy state
                "getExtras" -> return@proxy extras
                "getQueue" -> return@proxy queue?.let { ParceledListSlice(it) }
                "getPackageName" -> return@proxy packageName
                else -> {
                    // A transport call X(package, …) reaches the session as onX(package, pid, uid, …).
                    val name = "on" + method.name.removePrefix("send").replaceFirstChar { it.uppercase() }
                        .replace("SkipToQueueItem", "SkipToTrack")
                    // For example, play(pkg) becomes onPlay(pkg, pid, uid), and
                    // skipToQueueItem(pkg, id) becomes onSkipToTrack(pkg, pid, uid, id); the pid
                    // and uid are this process's own. A name with no matching callback method is
                    // ignored.
                    ISessionCallback::class.java.methods.find { it.name == name }?.invoke(
                        callback, args[0], Process.myPid(), Process.myUid(), *args.drop(1).toTypedArray()
                    )
                }
            }
            // Registration and transport calls answer null here, and proxy turns that null into
            // the return type's default.
            null
        }
        return proxy(ISession::class.java) { method, args ->
            when (method.name) {
                "getController" -> return@proxy controller
                "getBinderForSetQueue" -> return@proxy ParcelableListBinder(MediaSession.QueueItem::class.java) { items ->
                    queue = items
                    // The stored list and the one sent to controllers hold the same items, so a
                    // later getQueue answers with them.
                    each { it.onQueueChanged(ParceledListSlice(items)) }
                }
                "resetQueue" -> { queue = null; each { it.onQueueChanged(null) } }
                "setMetadata" -> { metadata = args[0] as MediaMetadata?; each { it.onMetadataChanged(metadata) } }
                "setPlaybackState" -> { state = args[0] as PlaybackState?; each { it.onPlaybackStateChanged(state) } }
                "setExtras" -> { extras = args[0] as Bundle?; each { it.onExtrasChanged(extras) } }
                "sendEvent" -> each { it.onEvent(args[0] as String, args[1] as Bundle?) }
                "destroySession" -> each { it.onSessionDestroyed() }
            }
            null
        }
    }

    private fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T {
        // One Binder per proxy, returned by every asBinder call, so the proxy keeps a stable
        // binder identity.
        val binder = Binder()
        return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "asBinder" -> binder
                "equals" -> self === args[0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> type.simpleName
                else -> answer(method, args ?: emptyArray()) ?: default(method.returnType)
            }
        })
    }

    /**
     * A primitive return type cannot take null from a proxy handler, so each listed primitive gets
     * its zero; other types, object wrappers included, get null.
     */
    private fun default(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        else -> null
    }
}

/** Takes the place of Robolectric's MediaController shadow, so that controllers talk to their session for real. */
@Implements(MediaController::class)
class RealMediaController
