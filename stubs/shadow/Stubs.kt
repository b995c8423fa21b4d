// Stands in for React Native's shadow-node view and its pending state update.
package shadow

import com.facebook.react.uimanager.StateWrapper
import java.lang.ref.WeakReference

class ShadowNodeView(val stateWrapper: StateWrapper?) {
   var measured = 0
   fun measureAndLayout() { measured++ }
}

class StateUpdateHolder(@JvmField var callback: ((StateWrapper) -> Unit)?, @JvmField val viewRef: WeakReference<ShadowNodeView>)
