/*
 * Describes the debounce interval and event list of WatchOptions and reads or writes each one by
 * its position. Each descriptor entry names this object as accessor, so consumers reach
 * getProperty and setProperty with positions 0 and 1. debounce must be a non-null Long, while
 * events may be null.
 */
package filesystem.descriptors

import com.facebook.imagepipeline.producers.U_2
import expo.modules.filesystem.WatchOptions
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import props.PropTypeAnnotation
import components.ComponentAnnotation

/** Describes the properties of [WatchOptions] and gets or sets them by index. */
object WatchOptionsSerializer : IndexedPropertyAccessor {
  /**
   * JvmField exposes descriptor as a static field of the object, readable from Java without a
   * getter.
   */
  @JvmField
  val descriptor: ClassDescriptor = run {
    // events uses parameterizedType over List of String with the flag true, and its setter accepts
    // null.
    val properties = arrayOf(
      PropertyDescriptor(
        "debounce",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.LONG,
        0,
        this
      ),
      PropertyDescriptor(
        "events",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.parameterizedType(
          List::class.java,
          true,
          listOf(
            TypeDescriptors.STRING
          )
        ),
        1,
        this
      )
    )
    ClassDescriptor(
      WatchOptions::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      properties,
      Array(6) {
        // Each of the six slots gets its own PropertyOption from the no-argument constructor.
        PropertyOption()
      }
    )
  }

  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as WatchOptions).debounce
      1 -> (receiver as WatchOptions).events
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(receiver: Any, index: Int, value: Any?) {
    when (index) {
      // Requires a boxed Long. An Integer 300 fails the cast, so callers must pass 300L.
      0 -> {
        (receiver as WatchOptions).debounce = value as Long
        return
      }
      1 -> {
        // Only the List type is checked, so null is stored and non-String elements go unnoticed
        // until they are read.
        @Suppress("UNCHECKED_CAST")
        (receiver as WatchOptions).events = value as List<String>?
        return
      }
      else -> {
        // A position other than 0 or 1 throws with the position as its message.
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }
}
