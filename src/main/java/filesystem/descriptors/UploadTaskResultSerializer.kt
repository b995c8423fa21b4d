/*
 * Describes the body, status and headers of UploadTaskResult and reads or writes each one by its
 * position. Each descriptor entry names this object as accessor, so lookups route to getProperty
 * and setProperty with positions 0 to 2. All three setters use non-null casts, so no property can
 * be set to null through setProperty.
 */
package filesystem.descriptors

import com.facebook.imagepipeline.producers.U_2
import expo.modules.filesystem.UploadTaskResult
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import props.PropTypeAnnotation
import components.ComponentAnnotation

/** Describes the properties of [UploadTaskResult] and gets or sets them by index. */
object UploadTaskResultSerializer : IndexedPropertyAccessor {
  /**
   * JvmField exposes descriptor as a static field of the object, readable from Java without a
   * getter.
   */
  @JvmField
  val descriptor: ClassDescriptor = run {
    // headers uses parameterizedType with the flag false, and its setter casts to a non-null Map.
    val properties = arrayOf(
      PropertyDescriptor(
        "body",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.STRING,
        0,
        this
      ),
      PropertyDescriptor(
        "status",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.INT,
        1,
        this
      ),
      PropertyDescriptor(
        "headers",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.parameterizedType(
          Map::class.java,
          false,
          listOf(
            TypeDescriptors.STRING,
            TypeDescriptors.STRING
          )
        ),
        2,
        this
      )
    )
    ClassDescriptor(
      UploadTaskResult::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      properties,
      EmptyDescriptorArrays.propertyOptions
    )
  }

  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as UploadTaskResult).body
      // status comes back boxed because the return type is Any?.
      1 -> (receiver as UploadTaskResult).status
      2 -> (receiver as UploadTaskResult).headers
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(receiver: Any, index: Int, value: Any?) {
    when (index) {
      0 -> {
        (receiver as UploadTaskResult).body = value as String
        return
      }
      // Requires a boxed Integer. A Long such as 200L fails the cast even though the number fits.
      1 -> {
        (receiver as UploadTaskResult).status = value as Int
        return
      }
      2 -> {
        // Only the Map type is checked, not its entries, so null throws but mismatched key or
        // value types are stored as they are.
        @Suppress("UNCHECKED_CAST")
        (receiver as UploadTaskResult).headers = value as Map<String, String>
        return
      }
      else -> {
        // A position outside 0 to 2 throws with the position as its message.
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }
}
