// Stands in for the flow library's internal markers.
package app.flow

object FlowDefaults {
   /** Marks a shared flow that has no initial value. */
   @JvmField val NO_VALUE = Any()
}
