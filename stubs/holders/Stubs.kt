// Stands in for an icon's holder: keeps the spec and the view it is given; the holder of an animatable.
package holders

class IconHolder(@JvmField val spec: spec.IconSpec, @JvmField val view: java.lang.ref.WeakReference<*>)

class AnimationHolder(@JvmField val animatable: Any?)
