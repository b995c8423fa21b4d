/*
 * Exposes ImageErrorEvent's single error property through a ClassDescriptor whose one
 * PropertyDescriptor points back at this object with index 0. Reads and writes made through that
 * descriptor land in getProperty and setProperty, where any index other than 0 throws
 * IndexOutOfBoundsException carrying the index as its message.
 */
package app.image.bindings

import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.image.records.ImageErrorEvent
import options.PropertyOption
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object ImageErrorEventBinding : IndexedPropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = run {
    ClassDescriptor(
      ImageErrorEvent::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      arrayOf(
        PropertyDescriptor(
          "error",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.STRING,
          0,
          this
        )
      ),
      arrayOf(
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
      0 -> (instance as ImageErrorEvent).error
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      // The cast to String rejects null and values of other types, so setProperty(event, 0, null)
      // fails the cast before error changes.
      0 -> (instance as ImageErrorEvent).error = value as String
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
