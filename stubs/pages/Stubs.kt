// Stands in for the web page controller: it keeps the pages it loads and the configurations it is handed.
package pages

import android.content.res.Configuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import suspension.startBlock
import kotlin.coroutines.Continuation

class ReadySignal {
   @JvmField val state = MutableStateFlow(false)

   fun awaitState(completion: Continuation<*>): Any? = startBlock(completion) { state.first { it } }
}

class ContentView {
   val configurations = mutableListOf<Configuration>()

   fun onConfigurationChanged(configuration: Configuration) { configurations += configuration }
}

class PageController {
   @JvmField val ready = ReadySignal()
   @JvmField val contentView = ContentView()
   val loaded = mutableListOf<Pair<String, Boolean>>()

   companion object {
      @JvmStatic
      fun load(controller: PageController, url: String, replace: Boolean, completion: Continuation<*>): Any? {
         controller.loaded += url to replace
         return Unit
      }
   }
}
