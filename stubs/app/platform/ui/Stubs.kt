// Stands in for the platform UI's input mode, link opener and the local key of the input mode.
package app.platform.ui

import nodes.Local

fun interface InputModeState {
   fun isEnabled(): Boolean
}

fun interface LinkOpener {
   fun open(url: String)
}

object PlatformKeys {
   @JvmField val inputMode = Local<Any?>(null)
}
