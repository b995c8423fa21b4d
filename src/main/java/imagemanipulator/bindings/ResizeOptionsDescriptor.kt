/*
 * Describes ResizeOptions' width and height as two public Int properties at indices 0 and 1. Both
 * descriptors share the accessor created in the companion, and getProperty and setProperty turn
 * those indices back into field reads and writes.
 */
package imagemanipulator.bindings

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.imagemanipulator.ResizeOptions
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

class ResizeOptionsDescriptor : IndexedPropertyAccessor {
  companion object {
    @JvmField
    val descriptor = run {
      // One accessor instance is shared by all property descriptors
      val accessor = ResizeOptionsDescriptor()
      ClassDescriptor(
        ResizeOptions::class.java,
        arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
          PropertyDescriptor(
            "width",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.INT,
            0,
            accessor
          ),
          PropertyDescriptor(
            "height",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.INT,
            1,
            accessor
          )
        ),
        EmptyDescriptorArrays.propertyOptions
      )
    }
  }

  /**
   * Returns width for 0 and height for 1; any other index throws IndexOutOfBoundsException.
   */
  override fun getProperty(i: kotlin.Int, obj: Any?): Any? {
    return when(i) {
      0 -> (obj as ResizeOptions).width
      1 -> (obj as ResizeOptions).height
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }

  /**
   * The casts are to Int?, so a null obj2 is accepted and stored. A value of another type, such as
   * a Double 5.0, still fails the cast.
   */
  override fun setProperty(obj: Any, i: kotlin.Int, obj2: Any?) {
    when(i) {
      0 -> (obj as ResizeOptions).width = obj2 as Int?
      1 -> (obj as ResizeOptions).height = obj2 as Int?
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }
}
