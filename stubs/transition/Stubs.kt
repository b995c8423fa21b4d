// Stands in for a transition record: holds its descriptor.
package transition

class TransitionRecord(@JvmField val descriptor: Any?)
