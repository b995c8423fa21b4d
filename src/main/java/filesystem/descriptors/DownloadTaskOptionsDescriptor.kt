package filesystem.descriptors

import com.facebook.imagepipeline.producers.U_2
import fields.FieldAnnotation
import records.RecordAnnotation
import reflection.ClassDescriptor
import reflection.DescriptorDefaults
import reflection.IndexedPropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeDescriptors
import reflection.Visibility

/**
 * Single-property accessor. Index 0 is the only valid index, and every other index throws
 * IndexOutOfBoundsException.
 */
object DownloadTaskOptionsDescriptor : IndexedPropertyAccessor {
  /**
   * functions comes from DescriptorDefaults.defaultFunctions here, not from an inline array as in
   * the other descriptors.
   */
  val descriptor = ClassDescriptor(
    clazz = expo.modules.filesystem.DownloadTaskOptions::class.java,
    annotations = arrayOf(
      U_2(22, RecordAnnotation::class.java)
    ),
    properties = arrayOf(
      PropertyDescriptor(
        name = "headers",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, FieldAnnotation::class.java)
        ),
        ref = TypeDescriptors.parameterizedType(Map::class.java, true, listOf(TypeDescriptors.stringArgument, TypeDescriptors.stringArgument)),
        index = 0,
        accessor = this
      )
    ),
    functions = DescriptorDefaults.defaultFunctions
  )

  // Indices follow the order of the property descriptors above.
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun get(index: Int, obj: Any?): Any? = when (index) {
    0 -> (obj as expo.modules.filesystem.DownloadTaskOptions).headers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun set(obj: Any, index: Int, value: Any?) {
    when (index) {
      // Unlike DownloadOptions.headers, this headers is nullable, so null is stored as given. The
      // entry types are still unchecked by the cast.
      0 -> (obj as expo.modules.filesystem.DownloadTaskOptions).headers = value as Map<String, String>?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
