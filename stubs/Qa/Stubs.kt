// Stands in for the text selection's pointer gesture block under a renamed package: it detects on its target.
package Qa

class k_2(private val scope: androidx.compose.ui.input.pointer.PointerInputScope, private val target: app.ui.callbacks.PointerGestureTarget, private val registrar: h1.Y_2, completion: kotlin.coroutines.Continuation<*>?) :
   suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
   override suspend fun invoke(p: kotlinx.coroutines.CoroutineScope) = target.detect(scope, registrar)
}
