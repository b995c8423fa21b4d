// Stands in for the text input host views and the UI toolkit's input scope.
package app.input

import android.view.View

class ComposeRuntime(@JvmField val view: View)

class ChipBorderDescriptor(@JvmField val view: View)

class InputScope
