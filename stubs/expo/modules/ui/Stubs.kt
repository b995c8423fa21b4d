// Stands in for expo-ui's views and props: the views record each call they are asked to make.
package expo.modules.ui

import android.view.View
import app.hosting.ListProps
import app.lazylist.ListScope
import app.runtime.EffectScope
import app.runtime.MutableStateRef
import app.units.CameraState
import app.units.SizeBox

open class RecordingView {
   @JvmField val calls = mutableListOf<List<Any?>>()
   protected fun record(vararg args: Any?): Any { calls.add(args.toList()); return Unit }
}

class HostView : RecordingView() {
   companion object {
      @JvmStatic fun h(v: HostView, state: CameraState, size: SizeBox) = v.record(state, size)
   }
}

open class LazyListView : RecordingView() {
   companion object {
      @JvmStatic fun h(v: LazyListView, props: ListProps, scope: ListScope) = v.record(props, scope)
   }
}

class LazyColumnView : LazyListView()

class LazyRowView : LazyListView()

class RNHostView : RecordingView() {
   companion object {
      @JvmStatic fun i(state: CameraState, v: RNHostView, size: SizeBox) = v.record(state, size)
      /** Keeps the view in the state. */
      @JvmStatic fun j(view: View, ref: MutableStateRef, scope: EffectScope): Any { ref.value = view; return Unit }
   }
}

class ShapeProps(val color: String? = null)

class SyncSwitchProps(val onCheckedChangeSync: expo.modules.ui.state.WorkletCallback?)
