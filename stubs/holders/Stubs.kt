// Stands in for an icon's holder: keeps the spec and the view it is given.
package holders

class IconHolder(@JvmField val spec: spec.IconSpec, @JvmField val view: java.lang.ref.WeakReference<*>)
