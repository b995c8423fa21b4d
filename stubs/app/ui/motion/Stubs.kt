// Stands in for an animation's holder: it keeps the owner the animation updates.
package app.ui.motion

class AnimationHolder(@JvmField val owner: Any?)
