// Stands in for the holder of an animatable.
package holders

class AnimationHolder(@JvmField val animatable: Any?)
