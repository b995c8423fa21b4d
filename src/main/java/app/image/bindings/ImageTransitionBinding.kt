/*
 * Maps ImageTransition's duration property to index 0 in a ClassDescriptor and serves reads and
 * writes of it through getProperty and setProperty on this object. Any other index throws
 * IndexOutOfBoundsException carrying that index as its message, whatever the instance is.
 */
package app.image.bindings

import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.image.records.ImageTransition
import options.PropertyOption
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object ImageTransitionBinding : IndexedPropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = run {
    ClassDescriptor(
      ImageTransition::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      arrayOf(
        PropertyDescriptor(
          "duration",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.INT,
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
      0 -> (instance as ImageTransition).duration
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      // duration must arrive as a boxed Int. Null or a Double such as 300.0 fails the cast and
      // leaves the field unchanged.
      0 -> (instance as ImageTransition).duration = value as Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
