/*
 * Describes the single headers property of expo.modules.filesystem.DownloadTaskOptions as a
 * ClassDescriptor and reads or writes it by index, with 0 as the only valid index.
 */
package filesystem.descriptors

import com.facebook.imagepipeline.producers.U_2
import props.PropTypeAnnotation
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

/**
 * The headers type passes true where DownloadOptionsDescriptor passes false for the same Map of
 * String to String. The setter here also accepts null, unlike that one.
 */
object DownloadTaskOptionsDescriptor : IndexedPropertyAccessor {
  /**
   * functions comes from EmptyDescriptorArrays.propertyOptions here, not from an inline array as in
   * the other descriptors.
   */
  val descriptor = ClassDescriptor(
    clazz = expo.modules.filesystem.DownloadTaskOptions::class.java,
    annotations = arrayOf(
      U_2(22, ComponentAnnotation::class.java)
    ),
    properties = arrayOf(
      PropertyDescriptor(
        name = "headers",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.parameterizedType(Map::class.java, true, listOf(TypeDescriptors.STRING, TypeDescriptors.STRING)),
        index = 0,
        propertyAccessor = this
      )
    ),
    propertyOptions = EmptyDescriptorArrays.propertyOptions
  )

  // Indices follow the order of the property descriptors above.
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    // Any index other than 0 throws IndexOutOfBoundsException with the index as its message, for
    // example "1". A null obj, or one of another class, fails the cast.
    0 -> (obj as expo.modules.filesystem.DownloadTaskOptions).headers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // value may be null, which stores null in headers. A non-null value must be a Map, but its
      // key and value types are not checked because of erasure.
      0 -> (obj as expo.modules.filesystem.DownloadTaskOptions).headers = value as Map<String, String>?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
