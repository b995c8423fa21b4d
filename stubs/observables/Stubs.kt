// Stands in for the camera's observable values, surfaces and subscriptions: they keep what they are given.
package observables

import android.util.Log
import androidx.lifecycle.LiveData
import app.runner.RunnerState
import futures.ResultCompleter
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

fun interface UpdateReceiver {
   fun receive(update: Any)
}

interface ResultCallback {
   fun onValue(value: Any?)
   fun onError(error: Throwable)
}

class ChipBorderDescriptor(@JvmField val runnerState: RunnerState)

class DefaultsHolder(@JvmField val value: Any?)

class ValueChannel(@JvmField val latest: DefaultsHolder)

class ViewStateHolder

class LiveDataObservable(val liveData: LiveData)

class LifecycleHost(val observable: LiveDataObservable)

/** Keeps the holders attached to it; detach drops one. */
class ObserverState {
   @JvmField val attached = ArrayList<ViewStateHolder>()
   fun detach(holder: ViewStateHolder) = attached.remove(holder)
}

class ObserverHost(val state: ObserverState)

class SubscriptionHolder(@JvmField var completer: ResultCompleter?) {
   @JvmField val lock = Any()
   @JvmField val entries = HashSet<LifecycleHost>()
   @JvmField var future: Future<*>? = completer?.future
}

class DeferrableSurface(@JvmField val terminationFuture: Future<*>) {
   @JvmField val lock = Any()
   @JvmField var closed = false
   @JvmField var useCount = 0

   fun logCounts(active: Int, total: Int, message: String) {
      Log.d("DeferrableSurface", "$message[total_surfaces=$total, used_surfaces=$active]")
   }

   companion object {
      @JvmField val activeCount = AtomicInteger()
      @JvmField val totalCount = AtomicInteger()
   }
}
