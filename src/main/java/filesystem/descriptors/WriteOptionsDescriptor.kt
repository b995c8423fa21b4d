/*
 * Describes the encoding and append properties of expo.modules.filesystem.WriteOptions as a
 * ClassDescriptor, and reads or writes them by index 0 and 1 through this object. encoding is the
 * only property in these descriptors typed with TypeDescriptors.classType; it names the
 * EncodingType class rather than a built-in type descriptor.
 */
package filesystem.descriptors

import com.facebook.imagepipeline.producers.U_2
import props.PropTypeAnnotation
import options.PropertyOption
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object WriteOptionsDescriptor : IndexedPropertyAccessor {
  val descriptor = ClassDescriptor(
    clazz = expo.modules.filesystem.WriteOptions::class.java,
    annotations = arrayOf(
      U_2(22, ComponentAnnotation::class.java)
    ),
    properties = arrayOf(
      PropertyDescriptor(
        name = "encoding",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.classType(expo.modules.filesystem.EncodingType::class.java, false, null),
        index = 0,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "append",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.BOOLEAN,
        index = 1,
        propertyAccessor = this
      )
    ),
    propertyOptions = arrayOf(
      PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption(), PropertyOption(), PropertyOption()
    )
  )

  // Indices follow the order of the property descriptors above.
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    // A null obj, or one of another class, throws on the cast. Any index outside 0 and 1 throws
    // IndexOutOfBoundsException carrying that index.
    0 -> (obj as expo.modules.filesystem.WriteOptions).encoding
    1 -> (obj as expo.modules.filesystem.WriteOptions).append
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // Both casts are to non-null types, so null throws for either index. encoding must be an
      // EncodingType instance, not, for example, a String naming one.
      0 -> (obj as expo.modules.filesystem.WriteOptions).encoding = value as expo.modules.filesystem.EncodingType
      1 -> (obj as expo.modules.filesystem.WriteOptions).append = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
