// Stands in for the saveable-state registry's saver of state values.
package saving

class StateSaver(@JvmField val saver: (Any?) -> Any?)

object SaverRegistry {
   /** Saves a value as it is, unless another saver is set. */
   @JvmField var stateSaver = StateSaver { it }
}
