// Stands in for React Native's root view and the weak reference to it.
package rootview

import android.content.Context
import android.widget.FrameLayout
import java.lang.ref.WeakReference

class RootContainerView(context: Context) : FrameLayout(context)

class RootViewRef(@JvmField val ref: WeakReference<RootContainerView>)
