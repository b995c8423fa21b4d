// Stands in for the module runtime's helpers: type handles, reflected properties, clamping, pixel rounding and slot-table traces.
package app.util

import app.reflect.ReflectedProperty
import app.slots.SlotReader
import app.types.DataTypeDescriptor
import app.types.TypeHandle
import descriptors.TypeArgument
import descriptors.TypeDescriptors
import java.lang.reflect.Modifier
import kotlin.math.roundToInt
import kotlin.reflect.KClass

object ClassUtils {
   @JvmStatic fun typeHandleOf(type: TypeArgument) = TypeHandle(type)
}

object AnnotationUtils {
   /** The class's instance fields, each as a reflected property. */
   @JvmStatic fun memberProperties(type: KClass<*>): List<ReflectedProperty> =
      type.java.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.map(::ReflectedProperty)
}

object ReflectionUtils {
   /** A plain (non-record) type for a reflected property's class. */
   @JvmStatic fun toTypeDescriptor(type: Class<*>) = DataTypeDescriptor(TypeHandle(TypeDescriptors.classType(type, false, null)), null)
}

object MathUtils {
   @JvmStatic fun clampInt(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
   @JvmStatic fun clamp(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}

object SizeUtils {
   /** Rounds a size packed as two floats (width high, height low) to one packed as two ints. */
   @JvmStatic fun roundToPixels(packed: Long): Long =
      (Float.fromBits((packed shr 32).toInt()).roundToInt().toLong() shl 32) or
         (Float.fromBits(packed.toInt()).roundToInt().toLong() and 0xffffffffL)
}

object SlotUtils {
   /** The keys of [group] and of each group around it, innermost first (a group's third int is its parent, -1 at the root). */
   @JvmStatic fun traceFrom(reader: SlotReader, group: Int, slotIndex: Int?): List<Any?> =
      generateSequence(group) { reader.groups[it * 5 + 2].takeIf { parent -> parent >= 0 } }.map { reader.groups[it * 5] }.toList()
}
