// Stands in for the React Native view (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.react

import android.view.View

class ReactView(@JvmField val view: View)
