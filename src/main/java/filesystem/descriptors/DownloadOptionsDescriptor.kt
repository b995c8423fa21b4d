/*
 * Describes the two properties of expo.modules.filesystem.DownloadOptions, headers and idempotent,
 * as a ClassDescriptor, and gets or sets them by index through this same object. The index in each
 * PropertyDescriptor selects the matching branch in getProperty and setProperty, so all three must
 * change together.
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

object DownloadOptionsDescriptor : IndexedPropertyAccessor {
  val descriptor = ClassDescriptor(
    clazz = expo.modules.filesystem.DownloadOptions::class.java,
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
        type = TypeDescriptors.parameterizedType(Map::class.java, false, listOf(TypeDescriptors.STRING, TypeDescriptors.STRING)),
        index = 0,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "idempotent",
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
    // A null obj, or one of another class, fails the cast and throws. Index 2 or above throws
    // IndexOutOfBoundsException.
    0 -> (obj as expo.modules.filesystem.DownloadOptions).headers
    1 -> (obj as expo.modules.filesystem.DownloadOptions).idempotent
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // Both casts are to non-null types, so a null value throws for either index. The map cast
      // checks only that value is a Map, not that its keys and values are strings.
      0 -> (obj as expo.modules.filesystem.DownloadOptions).headers = value as Map<String, String>
      1 -> (obj as expo.modules.filesystem.DownloadOptions).idempotent = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
