/*
 * Describes ContentPosition's four properties, top, bottom, right and left, as a ClassDescriptor
 * and reads or writes them by position. Each PropertyDescriptor carries its index and this object
 * as accessor, so code holding the descriptor reaches a field by calling getProperty or
 * setProperty with that index. The indices 0 to 3 in the descriptor list and in both when blocks
 * must stay in step, because reordering one without the others reads or writes the wrong side.
 */
package app.image.bindings

import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.image.records.ContentPosition
import options.PropertyOption
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object ContentPositionBinding : IndexedPropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = run {
    ClassDescriptor(
      ContentPosition::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      arrayOf(
        PropertyDescriptor(
          "top",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.classType(Any::class.java, true, null),
          0,
          this
        ),
        PropertyDescriptor(
          "bottom",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.classType(Any::class.java, true, null),
          1,
          this
        ),
        PropertyDescriptor(
          "right",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.classType(Any::class.java, true, null),
          2,
          this
        ),
        PropertyDescriptor(
          "left",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.classType(Any::class.java, true, null),
          3,
          this
        )
      ),
      arrayOf(
        PropertyOption(),
        PropertyOption(),
        PropertyOption(),
        PropertyOption()
      )
    )
  }

  // Indices follow the order of the property descriptors above.
  override fun getProperty(index: Int, instance: Any?): Any? =
    when (index) {
      // A null or non-ContentPosition instance fails the cast before any field is read. For
      // example, getProperty(2, pos) returns pos.right, while getProperty(4, pos) throws
      // IndexOutOfBoundsException with message 4 without touching pos.
      0 -> (instance as ContentPosition).top
      1 -> (instance as ContentPosition).bottom
      2 -> (instance as ContentPosition).right
      3 -> (instance as ContentPosition).left
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  /**
   * Values are stored without a cast, so any object or null is accepted for every side and only
   * the index is checked.
   */
  override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      0 -> (instance as ContentPosition).top = value
      1 -> (instance as ContentPosition).bottom = value
      2 -> (instance as ContentPosition).right = value
      3 -> (instance as ContentPosition).left = value
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
