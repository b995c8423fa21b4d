/*
 * Describes the two float fields of AnimateContentSizeParams so they can be read and written by
 * position instead of by name. The descriptor gives each field a name, visibility, annotations,
 * type and position. getProperty and setProperty turn that same position back into a field access,
 * so positions 0 and 1 must agree in all three places.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.AnimateContentSizeParams
import props.PropTypeAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import components.ComponentAnnotation

/** Property metadata and index-based accessors for [AnimateContentSizeParams]. */
public object AnimateContentSizeParamsDescriptor : IndexedPropertyAccessor {
  /**
   * Built once when the object initializes and exposed as a static field. Each entry receives this
   * object along with its position.
   */
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    AnimateContentSizeParams::class.java,
    arrayOf(U_2(22, ComponentAnnotation::class.java)),
    arrayOf(
      PropertyDescriptor(
        "dampingRatio",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.FLOAT,
        0,
        this
      ),
      PropertyDescriptor(
        "stiffness",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.FLOAT,
        1,
        this
      ),
    ),
    arrayOf(
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption()
    )
  )

  /**
   * obj is cast before reading, so an object of another class fails the cast. For example,
   * getProperty(1, params) returns stiffness, and getProperty(2, params) throws
   * IndexOutOfBoundsException with the message "2".
   */
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    0 -> (obj as AnimateContentSizeParams).dampingRatio
    1 -> (obj as AnimateContentSizeParams).stiffness
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // The cast to non-null Float rejects null, so a null value fails here instead of clearing
      // the field.
      0 -> (obj as AnimateContentSizeParams).dampingRatio = value as Float
      1 -> (obj as AnimateContentSizeParams).stiffness = value as Float
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
