// Stands in for the motion library's state pair: keeps the two states it is given.
package app.motion

class MotionState

data class MotionPair(@JvmField val previous: MotionState, @JvmField val next: MotionState)
