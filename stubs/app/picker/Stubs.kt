// Stands in for the picker's props: its delegated event properties, by slot.
package app.picker

import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.reflect.KProperty

object PickerProps {
   @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf(event(0), event(1))

   private fun event(slot: Int): KProperty<*> =
      PropertyReference0Impl(PickerProps::class.java, "event$slot", "getEvent$slot()Ljava/lang/Object;", 0)
}
