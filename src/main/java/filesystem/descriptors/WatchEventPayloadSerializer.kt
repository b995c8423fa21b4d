/*
 * Describes the six fields of WatchEventPayload and reads or writes each one by its position.
 * Every descriptor entry names this object as accessor, so consumers reach getProperty and
 * setProperty with positions 0 to 5. Two of the fields are declared with nullable types
 * (NULLABLE_STRING and NULLABLE_BOOLEAN), and their setters accept null. The other four use
 * non-null casts that throw on null. The declared types and the casts must stay in step.
 */
package filesystem.descriptors

import com.facebook.imagepipeline.producers.U_2
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import props.PropTypeAnnotation
import components.ComponentAnnotation

/** Describes the properties of [WatchEventPayload] and gets or sets them by index. */
object WatchEventPayloadSerializer : IndexedPropertyAccessor {
  /**
   * JvmField exposes descriptor as a static field of the object, readable from Java without a
   * getter.
   */
  @JvmField
  val descriptor: ClassDescriptor = run {
    // type uses classType for WatchEventType with the flag false, and its setter casts to a
    // non-null WatchEventType.
    val properties = arrayOf(
      PropertyDescriptor(
        "type",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.classType(WatchEventType::class.java, false, null),
        0,
        this
      ),
      PropertyDescriptor(
        "path",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.STRING,
        1,
        this
      ),
      PropertyDescriptor(
        "isDirectory",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.BOOLEAN,
        2,
        this
      ),
      PropertyDescriptor(
        "nativeEventFlags",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.INT,
        3,
        this
      ),
      PropertyDescriptor(
        "newPath",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.NULLABLE_STRING,
        4,
        this
      ),
      PropertyDescriptor(
        "newPathIsDirectory",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.NULLABLE_BOOLEAN,
        5,
        this
      )
    )
    ClassDescriptor(
      WatchEventPayload::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      properties,
      Array(10) {
        // Each of the ten slots gets its own PropertyOption from the no-argument constructor.
        PropertyOption()
      }
    )
  }

  /**
   * Primitive fields such as isDirectory and nativeEventFlags come back boxed because the return
   * type is Any?. newPathIsDirectory may return null.
   */
  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as WatchEventPayload).type
      1 -> (receiver as WatchEventPayload).path
      2 -> (receiver as WatchEventPayload).isDirectory
      3 -> (receiver as WatchEventPayload).nativeEventFlags
      4 -> (receiver as WatchEventPayload).newPath
      5 -> (receiver as WatchEventPayload).newPathIsDirectory
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(receiver: Any, index: Int, value: Any?) {
    when (index) {
      // The value must already be a WatchEventType instance. A String with a constant's name fails
      // the cast.
      0 -> {
        (receiver as WatchEventPayload).type = value as WatchEventType
        return
      }
      1 -> {
        (receiver as WatchEventPayload).path = value as String
        return
      }
      2 -> {
        (receiver as WatchEventPayload).isDirectory = value as Boolean
        return
      }
      // Requires a boxed Int. A Long flag value such as 4L throws here.
      3 -> {
        (receiver as WatchEventPayload).nativeEventFlags = value as Int
        return
      }
      // newPath accepts null, unlike path at position 1, which throws on null.
      4 -> {
        (receiver as WatchEventPayload).newPath = value as String?
        return
      }
      // The nullable Boolean cast lets null through, while isDirectory at position 2 rejects it.
      5 -> {
        (receiver as WatchEventPayload).newPathIsDirectory = value as Boolean?
        return
      }
      else -> {
        // A position outside 0 to 5 throws with the position as its message.
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }
}
