// Stands in for the UI toolkit's view hosting: the container a host keeps, and list props.
package app.hosting

import android.view.ViewGroup

class ChildHost(@JvmField val container: ViewGroup)

class ListProps
