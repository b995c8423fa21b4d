/*
 * Describes the seven properties of expo.modules.filesystem.DirectoryInfo as a ClassDescriptor and
 * reads or writes them by position. Each PropertyDescriptor gives a name, a type descriptor and an
 * index, and names this object as its accessor, so holders of the descriptor call getProperty or
 * setProperty with that index. The index in each descriptor must match the when branches in both
 * methods. Adding a property means adding a descriptor and also adding a branch with the same
 * number in each method.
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

object DirectoryInfoDescriptor : IndexedPropertyAccessor {
  /**
   * Built once, on first use of the object. All seven entries share PUBLIC visibility and the same
   * annotation entry, and they differ only in name, type and index.
   */
  val descriptor = ClassDescriptor(
    clazz = expo.modules.filesystem.DirectoryInfo::class.java,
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
        name = "files",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.parameterizedType(List::class.java, true, listOf(TypeDescriptors.STRING)),
        index = 2,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "md5",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.STRING,
        index = 3,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "size",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.LONG,
        index = 4,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "modificationTime",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.LONG,
        index = 5,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "creationTime",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        type = TypeDescriptors.LONG,
        index = 6,
        propertyAccessor = this
      )
    ),
    propertyOptions = arrayOf(
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption(), PropertyOption(), PropertyOption()
    )
  )

  // Indices follow the order of the property descriptors above.
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    // obj is cast to the non-null class, so a null obj or an object of another class throws
    // instead of giving null. For example, getProperty(2, info) returns info.files, while
    // getProperty(7, info) falls to else and throws IndexOutOfBoundsException with message "7".
    0 -> (obj as expo.modules.filesystem.DirectoryInfo).exists
    1 -> (obj as expo.modules.filesystem.DirectoryInfo).uri
    2 -> (obj as expo.modules.filesystem.DirectoryInfo).files
    3 -> (obj as expo.modules.filesystem.DirectoryInfo).md5
    4 -> (obj as expo.modules.filesystem.DirectoryInfo).size
    5 -> (obj as expo.modules.filesystem.DirectoryInfo).modificationTime
    6 -> (obj as expo.modules.filesystem.DirectoryInfo).creationTime
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * The unchecked cast is the List<String>? for files. Only the List itself is checked at runtime;
   * its String elements are not.
   */
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    // Each value must have the exact boxed type. For example, setProperty(info, 4, 1024L) stores
    // 1024 in size, but passing the Int 1024 throws ClassCastException because an Integer is not a
    // Long.
    when (index) {
      // exists takes a non-null Boolean, so null throws here, while indices 1 to 6 accept null and
      // store it.
      0 -> (obj as expo.modules.filesystem.DirectoryInfo).exists = value as Boolean
      1 -> (obj as expo.modules.filesystem.DirectoryInfo).uri = value as String?
      2 -> (obj as expo.modules.filesystem.DirectoryInfo).files = value as List<String>?
      3 -> (obj as expo.modules.filesystem.DirectoryInfo).md5 = value as String?
      4 -> (obj as expo.modules.filesystem.DirectoryInfo).size = value as Long?
      5 -> (obj as expo.modules.filesystem.DirectoryInfo).modificationTime = value as Long?
      6 -> (obj as expo.modules.filesystem.DirectoryInfo).creationTime = value as Long?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
