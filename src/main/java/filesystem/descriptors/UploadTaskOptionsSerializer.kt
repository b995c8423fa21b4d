/*
 * Describes the six upload settings of UploadTaskOptions and reads or writes each one by its
 * position. Every PropertyDescriptor holds its position and this object as accessor, so generic
 * code walking the descriptor reaches getProperty and setProperty with positions 0 to 5. The
 * setters check only the outer type of each value. Some of them accept null and others throw on
 * it, so the nullable descriptor types and the casts below must be changed together.
 */
package filesystem.descriptors

import com.facebook.imagepipeline.producers.U_2
import expo.modules.filesystem.UploadTaskOptions
import expo.modules.filesystem.UploadType
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import props.PropTypeAnnotation
import components.ComponentAnnotation

/** Describes the properties of [UploadTaskOptions] and gets or sets them by index. */
object UploadTaskOptionsSerializer : IndexedPropertyAccessor {
  /**
   * JvmField exposes descriptor as a static field of the object, readable from Java without a
   * getter.
   */
  @JvmField
  val descriptor: ClassDescriptor = run {
    // Both map properties use parameterizedType over Map with String keys and values and the flag
    // true. In setProperty, both of those map positions also accept null.
    val properties = arrayOf(
      PropertyDescriptor(
        "headers",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.parameterizedType(
          Map::class.java,
          true,
          listOf(
            TypeDescriptors.STRING,
            TypeDescriptors.STRING
          )
        ),
        0,
        this
      ),
      PropertyDescriptor(
        "httpMethod",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.STRING,
        1,
        this
      ),
      PropertyDescriptor(
        "uploadType",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.classType(UploadType::class.java, false, null),
        2,
        this
      ),
      PropertyDescriptor(
        "fieldName",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.NULLABLE_STRING,
        3,
        this
      ),
      PropertyDescriptor(
        "mimeType",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.NULLABLE_STRING,
        4,
        this
      ),
      PropertyDescriptor(
        "parameters",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.parameterizedType(
          Map::class.java,
          true,
          listOf(
            TypeDescriptors.STRING,
            TypeDescriptors.STRING
          )
        ),
        5,
        this
      )
    )
    // Passes the shared EmptyDescriptorArrays.propertyOptions instead of building PropertyOption
    // instances.
    ClassDescriptor(
      UploadTaskOptions::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      properties,
      EmptyDescriptorArrays.propertyOptions
    )
  }

  /**
   * The when checks the index before any cast, so an index such as 6 throws
   * IndexOutOfBoundsException even when the receiver is null. A bad receiver fails only in
   * branches 0 to 5.
   */
  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as UploadTaskOptions).headers
      1 -> (receiver as UploadTaskOptions).httpMethod
      2 -> (receiver as UploadTaskOptions).uploadType
      3 -> (receiver as UploadTaskOptions).fieldName
      4 -> (receiver as UploadTaskOptions).mimeType
      5 -> (receiver as UploadTaskOptions).parameters
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(receiver: Any, index: Int, value: Any?) {
    when (index) {
      0 -> {
        // The checked cast confirms only that value is a Map or null. Generic erasure leaves keys
        // and values unverified, so a map holding Int values is stored as it is and fails only
        // when an entry is later read as a String.
        val it = value as Map<*, *>?
        @Suppress("UNCHECKED_CAST")
        (receiver as UploadTaskOptions).headers = it as Map<String, String>?
        return
      }
      // httpMethod takes a non-null cast, so null throws here, unlike fieldName and mimeType.
      1 -> {
        (receiver as UploadTaskOptions).httpMethod = value as String
        return
      }
      // The value must already be an UploadType instance. A String naming one of its constants
      // fails the cast.
      2 -> {
        (receiver as UploadTaskOptions).uploadType = value as UploadType
        return
      }
      3 -> {
        (receiver as UploadTaskOptions).fieldName = value as String?
        return
      }
      4 -> {
        (receiver as UploadTaskOptions).mimeType = value as String?
        return
      }
      5 -> {
        // Follows the same rule as headers: null clears the parameters, and element types are not
        // verified.
        val it = value as Map<*, *>?
        @Suppress("UNCHECKED_CAST")
        (receiver as UploadTaskOptions).parameters = it as Map<String, String>?
        return
      }
      else -> {
        // Any position outside 0 to 5 throws with the position as its message and leaves the
        // receiver unchanged.
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }
}
