// Stands in for an image view's load state: keeps its fields and records each bind.
package viewstate

import loading.LoadTask
import sources.ImageSource

class ImageViewState {
   @JvmField var flag = false
   @JvmField var currentTask: LoadTask? = null
   @JvmField var currentSource: ImageSource? = null
   @JvmField val binds = ArrayList<List<Any?>>()
   fun bind(task: LoadTask?, source: ImageSource?, flag: Boolean) { binds.add(listOf(task, source, flag)) }
}
