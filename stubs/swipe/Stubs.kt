// Stands in for the swipe controller: its animator moves by the deltas asked for.
package swipe

import kotlin.coroutines.Continuation

class SwipeAnimator(@JvmField var position: Float) {
   fun animateBy(delta: Float, completion: Continuation<*>): Any? { position += delta; return Unit }
}

class SwipeStateHolder(@JvmField val visible: Any?)

class SwipeController(@JvmField val animator: SwipeAnimator, @JvmField val stateHolder: SwipeStateHolder)
