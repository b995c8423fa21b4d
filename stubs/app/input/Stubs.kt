// Stands in for the text input host views (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.input

import android.view.View

class ComposeRuntime(@JvmField val view: View)

class ChipBorderDescriptor(@JvmField val view: View)
