/*
 * Describes the six properties of expo.modules.filesystem.FileInfo as a ClassDescriptor whose
 * descriptors all use this object as accessor, and reads or writes each property by its index. It
 * carries the same fields as DirectoryInfoDescriptor except files, so from md5 onward each index
 * is one lower than there. For example, md5 is 2 here and 3 in DirectoryInfoDescriptor, so an
 * index valid for one descriptor cannot be reused with the other. Each descriptor index must match
 * the branches of getProperty and setProperty.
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

object FileInfoDescriptor : IndexedPropertyAccessor {
  /**
   * Built once, on first use of the object. All six entries share PUBLIC visibility and the same
   * annotation entry, and they differ only in name, type and index.
   */
  val descriptor = ClassDescriptor(
    clazz = expo.modules.filesystem.FileInfo::class.java,
    annotations = arrayOf(
      U_2(22, ComponentAnnotation::class.java)
    ),
    properties = arrayOf(
      PropertyDescriptor(
        name = "exists",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.BOOLEAN,
        index = 0,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "uri",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.STRING,
        index = 1,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "md5",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.STRING,
        index = 2,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "size",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.LONG,
        index = 3,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "modificationTime",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.LONG,
        index = 4,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "creationTime",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.LONG,
        index = 5,
        propertyAccessor = this
      )
    ),
    propertyOptions = arrayOf(
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption(), PropertyOption()
    )
  )

  // Indices follow the order of the property descriptors above.
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    // For example, getProperty(3, info) returns info.size, and getProperty(6, info) throws
    // IndexOutOfBoundsException with message "6". A null obj throws on the cast instead of
    // returning null.
    0 -> (obj as expo.modules.filesystem.FileInfo).exists
    1 -> (obj as expo.modules.filesystem.FileInfo).uri
    2 -> (obj as expo.modules.filesystem.FileInfo).md5
    3 -> (obj as expo.modules.filesystem.FileInfo).size
    4 -> (obj as expo.modules.filesystem.FileInfo).modificationTime
    5 -> (obj as expo.modules.filesystem.FileInfo).creationTime
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // exists takes a non-null Boolean, so null throws here, while the other five branches accept
      // null.
      0 -> (obj as expo.modules.filesystem.FileInfo).exists = value as Boolean
      // Casts need the exact boxed type. For example, setProperty(info, 3, 2048L) sets size to
      // 2048, while the Int 2048 throws ClassCastException because an Integer is not a Long.
      1 -> (obj as expo.modules.filesystem.FileInfo).uri = value as String?
      2 -> (obj as expo.modules.filesystem.FileInfo).md5 = value as String?
      3 -> (obj as expo.modules.filesystem.FileInfo).size = value as Long?
      4 -> (obj as expo.modules.filesystem.FileInfo).modificationTime = value as Long?
      5 -> (obj as expo.modules.filesystem.FileInfo).creationTime = value as Long?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
