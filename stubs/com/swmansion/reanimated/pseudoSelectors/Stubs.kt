// Stands in for Reanimated's pseudo-selector manager: records each call with its view and listener.
package com.swmansion.reanimated.pseudoSelectors

import android.view.View
import selectors.PseudoSelectorListener

object PseudoSelectorManager {
   @JvmField val calls = ArrayList<List<Any>>()
   @JvmStatic fun i(view: View, listener: PseudoSelectorListener) = calls.add(listOf("i", view, listener))
   @JvmStatic fun c(view: View, listener: PseudoSelectorListener) = calls.add(listOf("c", view, listener))
}
