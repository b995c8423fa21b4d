/*
 * Describes the three Boolean options of CreateOptions and reads or writes each one by its
 * position. Every PropertyDescriptor carries a position and names this object as its accessor, so
 * code that walks the descriptor calls back into getProperty and setProperty with that position.
 * Positions 0 to 2 must agree across the descriptor array and both when blocks, or a lookup lands
 * on the wrong property.
 */
package filesystem.descriptors

import com.facebook.imagepipeline.producers.U_2
import expo.modules.filesystem.CreateOptions
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import props.PropTypeAnnotation
import components.ComponentAnnotation

/** Describes the properties of [CreateOptions] and gets or sets them by index. */
object CreateOptionsSerializer : IndexedPropertyAccessor {
  /**
   * JvmField exposes descriptor as a plain static field of the object, so Java callers read it
   * without a getter.
   */
  @JvmField
  val descriptor: ClassDescriptor = run {
    // The array order follows the position arguments 0, 1 and 2. A new property needs the next
    // position here and matching branches in both methods.
    val properties = arrayOf(
      PropertyDescriptor(
        "intermediates",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.BOOLEAN,
        0,
        this
      ),
      PropertyDescriptor(
        "overwrite",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.BOOLEAN,
        1,
        this
      ),
      PropertyDescriptor(
        "idempotent",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.BOOLEAN,
        2,
        this
      )
    )
    ClassDescriptor(
      CreateOptions::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      properties,
      Array(7) {
        // Each of the seven slots gets its own PropertyOption from the no-argument constructor.
        PropertyOption()
      }
    )
  }

  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as CreateOptions).intermediates
      1 -> (receiver as CreateOptions).overwrite
      2 -> (receiver as CreateOptions).idempotent
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  /**
   * The cast value as Boolean rejects null and any other boxed type, such as an Int 1, so the call
   * throws before the receiver changes.
   */
  override fun setProperty(receiver: Any, index: Int, value: Any?) {
    when (index) {
      0 -> {
        (receiver as CreateOptions).intermediates = value as Boolean
        return
      }
      1 -> {
        (receiver as CreateOptions).overwrite = value as Boolean
        return
      }
      2 -> {
        (receiver as CreateOptions).idempotent = value as Boolean
        return
      }
      else -> {
        // A position outside 0 to 2, such as 3 or -1, throws with the position as its message. The
        // receiver is never cast in this branch.
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }
}
