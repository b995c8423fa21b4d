// Stands in for the runner's state (its entries under a lock), the channel senders and predicates of the runner lambdas, and the platform listener adapters; the camera pipeline's camera opener and the predicates and blocks run around it; the runner's camera pieces and scope holders: they keep what they are given.
package app.runner

import android.net.Uri
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassificationManager
import app.icon.IconResult
import app.platform.AccessibilityWatcher
import app.platform.ServicesWatcher
import app.text.ClassifierHolder
import concurrent.CoroutineScopeRef
import core.EntryKey
import expo.modules.ui.icon.IconLoader
import flows.PipelineSink
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import suspension.startBlock

class RunnerState {
   @JvmField val lock = Any()
   @JvmField val entries = HashMap<EntryKey, Any?>()
}

/** Sends each value for [owner] into the producer's channel. */
class ChannelSender(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val scope: CoroutineScopeRef) : PipelineSink {
   override fun emit(value: Any?, completion: Continuation<*>): Any? = startBlock(completion) { scope.channel.send(value) }
}

/** Suspend predicate: accepts a value equal to [expected]. */
class ContinuationAction(@JvmField val kind: Int, @JvmField val expected: Any?, @JvmField val arity: Int) : Function2<Any?, Continuation<Any?>, Any?> {
   override fun invoke(value: Any?, completion: Continuation<Any?>): Any? = value == expected
}

object ListenerAdapters {
   @JvmStatic
   fun wrap(w: ServicesWatcher) = AccessibilityManager.AccessibilityServicesStateChangeListener { am ->
      w.firstState.value = AccessibilityWatcher.readFirstServiceState(am)
      w.secondState.value = AccessibilityWatcher.readSecondServiceState(am)
   }
}

/** Opens the cameras it was given by id and records each request. */
class CameraOpener(private val cameras: Map<String, OpenedCamera>) {
   @JvmField var pendingOpen: Any? = null
   @JvmField val requests = ArrayList<List<Any?>>()
   fun open(cameraId: String, config: CameraOpenConfig, callback: OpenCallback): OpenOutcome {
      requests.add(listOf(cameraId, config, callback))
      return OpenOutcome(null, cameras[cameraId])
   }
}

/** A camera being opened: its state stays null until it opens or fails. */
class OpenedCamera {
   @JvmField val state = MutableStateFlow<Any?>(null)
}

class CameraOpenConfig

class OpenCallback(@JvmField val kind: Int)

data class OpenOutcome(@JvmField val session: Any?, @JvmField val camera: OpenedCamera?)

class OpenSuccess(@JvmField val session: Any?)

/** kind 4: the sharing command is not START; otherwise: a camera state has arrived. */
class StatePredicate(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Boolean {
   override suspend fun invoke(value: Any?): Boolean = if (kind == 4) value !== SharingCommand.START else value != null
}

/** The flow has a subscriber. */
class CountPredicate(arity: Int, completion: Continuation<*>?, kind: Int) : suspend (Any?) -> Boolean {
   override suspend fun invoke(count: Any?): Boolean = count as Int > 0
}

/** Builds a text classifier from the holder's context. */
class ClassifierFactory(private val holder: ClassifierHolder, completion: Continuation<*>?, kind: Int) :
   suspend (CoroutineScope) -> Any? {
   override suspend fun invoke(scope: CoroutineScope): Any? =
      holder.context.getSystemService(TextClassificationManager::class.java)?.textClassifier
}

/** Loads the icon at uri with the loader. */
class IconLoadBlock(private val uri: Uri, private val loader: IconLoader, completion: Continuation<*>?, kind: Int) :
   suspend (CoroutineScope) -> Any? {
   override suspend fun invoke(scope: CoroutineScope): IconResult = loader.load(uri)
}

/** Hands each value, mapped by transform, on to downstream. */
class FlowCollectorAdapter(private val transform: (Any?) -> Any?, private val downstream: FlowCollector<Any?>) :
   FlowCollector<Any?> {
   override suspend fun emit(value: Any?) = downstream.emit(transform(value))
}
class CameraResult(@JvmField val value: Any?, @JvmField val error: Any?, @JvmField val kind: Int)

class PendingOperation(@JvmField val completion: java.util.concurrent.CountDownLatch)

class CameraSource(@JvmField val source: kotlinx.coroutines.Deferred<Any?>)

class ScopeHolder(@JvmField val scope: kotlinx.coroutines.CoroutineScope)

class ScopedComponent(@JvmField val scope: kotlinx.coroutines.CoroutineScope)
