// Stands in for the toolkit's scope readers: reads the motion duration scale of a scope's context.
package app.collections

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

class ScopeReader(private val kind: Int, private val scope: CoroutineScope) : () -> Any? {
   override fun invoke(): Any? = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1.0f
}
