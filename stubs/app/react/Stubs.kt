// Stands in for the React Native view (what DispatchingSupplier uses).
package app.react

import android.view.View

class ReactView(@JvmField val view: View)
