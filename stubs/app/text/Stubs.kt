// Stands in for the text toolkit's styled text, links with URL targets and a packed range; the toolkit's text field: its text in snapshot state, and the helpers around it.
package app.text

import android.content.Context
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.runtime.ValueHolder
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import links.LinkTarget

class StyledText(@JvmField val text: String)

class AnnotatedLink(@JvmField val target: Any?)

class UrlTarget(@JvmField val url: String) : LinkTarget()

/** A range packed as its start (high 32 bits) and end (low 32 bits). */
class PackedRange(@JvmField val packed: Long)

class ClassifierHolder(@JvmField val context: Context) {
   @JvmField val mutex = Mutex()
   @JvmField var classifier: TextClassifier? = null
}

data class TextSnapshot(val text: CharSequence)

class TextFieldState(text: CharSequence) {
   var text by mutableStateOf(text)
   fun snapshot() = TextSnapshot(text)
}

class TextFieldController(@JvmField val readOnly: Boolean)

object TextFieldSupport {
   @JvmStatic fun isReadOnly(controller: TextFieldController) = controller.readOnly
}

/** Reduces a text snapshot to its text. */
class TextChangeFilter : (Any?) -> Any? {
   override fun invoke(snapshot: Any?): Any? = (snapshot as TextSnapshot).text

   companion object {
      @JvmField val INSTANCE = TextChangeFilter()
   }
}

/** On each text whose length differs from the last, stores the length and calls the holder's callback with it. */
class LengthTracker(
   private val length: Ref.IntRef,
   val controller: TextFieldController,
   val scope: CoroutineScope,
   private val holder: ValueHolder,
   completion: Continuation<*>?,
   kind: Int
) : FlowCollector<Any?> {
   @Suppress("UNCHECKED_CAST")
   override suspend fun emit(value: Any?) {
      val n = (value as CharSequence).length
      if (n == length.element) return
      length.element = n
      (holder.value as (Any?) -> Any?)(n)
   }
}

object TextRanges { const val ZERO = 0L }
