/*
 * Gives ImageProgressEvent's loaded and total counters a ClassDescriptor with indices 0 and 1,
 * both typed INT, and routes indexed access to them through getProperty and setProperty. Both
 * descriptors name this object as accessor, so the index stored in each descriptor is the value
 * the when blocks switch on. Adding a counter means adding a descriptor, a getter branch and a
 * setter branch under the same new index.
 */
package app.image.bindings

import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.image.records.ImageProgressEvent
import options.PropertyOption
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object ImageProgressEventBinding : IndexedPropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = run {
    ClassDescriptor(
      ImageProgressEvent::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      arrayOf(
        PropertyDescriptor(
          "loaded",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.INT,
          0,
          this
        ),
        PropertyDescriptor(
          "total",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.INT,
          1,
          this
        )
      ),
      arrayOf(
        PropertyOption(),
        PropertyOption(),
        PropertyOption(),
        PropertyOption(),
        PropertyOption(),
        PropertyOption()
      )
    )
  }

  // Indices follow the order of the property descriptors above.
  override fun getProperty(index: Int, instance: Any?): Any? =
    when (index) {
      // Values come back boxed as Any. For an event with loaded 40 and total 100, index 0 gives 40
      // and index 1 gives 100.
      0 -> (instance as ImageProgressEvent).loaded
      1 -> (instance as ImageProgressEvent).total
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      // Only boxed Int values pass, and null or a Long fails the cast. Index 2 throws
      // IndexOutOfBoundsException with message 2 before the instance is touched.
      0 -> (instance as ImageProgressEvent).loaded = value as Int
      1 -> (instance as ImageProgressEvent).total = value as Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
