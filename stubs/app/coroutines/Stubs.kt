// Stands in for the UI toolkit's hierarchy listener (keeps a child-count state in step with a container) and the host's state.
package app.coroutines

import android.view.View
import android.view.ViewGroup
import app.hosting.ChildHost
import app.runtime.IntStateImpl
import app.runtime.IntStateRef

class HierarchyListener(private val count: IntStateRef, private val host: ChildHost) : ViewGroup.OnHierarchyChangeListener {
   override fun onChildViewAdded(parent: View?, child: View?) { (count as IntStateImpl).intValue = host.container.childCount }
   override fun onChildViewRemoved(parent: View?, child: View?) = onChildViewAdded(parent, child)
}

class I3_2
