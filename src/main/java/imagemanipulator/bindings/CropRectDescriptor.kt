/*
 * Describes CropRect's four double fields, originX, originY, width and height, as public indexed
 * properties, and reads or writes them by index. The companion builds one ClassDescriptor that
 * gives each property an index from 0 to 3 and hands every property the same accessor instance.
 * getProperty and setProperty map that index back to a field. The indices in the descriptor must
 * match the branches of both when blocks, or a value would reach the wrong field.
 */
package imagemanipulator.bindings

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.imagemanipulator.CropRect
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

class CropRectDescriptor : IndexedPropertyAccessor {
  companion object {
    @JvmField
    val descriptor = run {
      // One accessor instance is shared by all property descriptors
      val accessor = CropRectDescriptor()
      ClassDescriptor(
        CropRect::class.java,
        arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
          PropertyDescriptor(
            "originX",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.DOUBLE,
            0,
            accessor
          ),
          PropertyDescriptor(
            "originY",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.DOUBLE,
            1,
            accessor
          ),
          PropertyDescriptor(
            "width",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.DOUBLE,
            2,
            accessor
          ),
          PropertyDescriptor(
            "height",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.DOUBLE,
            3,
            accessor
          )
        ),
        EmptyDescriptorArrays.propertyOptions
      )
    }
  }

  /**
   * Picks the field by index, so index 2 returns width. A null or non-CropRect obj fails the cast
   * with ClassCastException, and any index outside 0..3 throws IndexOutOfBoundsException with the
   * index as its message.
   */
  override fun getProperty(i: kotlin.Int, obj: Any?): Any? {
    return when(i) {
      0 -> (obj as CropRect).originX
      1 -> (obj as CropRect).originY
      2 -> (obj as CropRect).width
      3 -> (obj as CropRect).height
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }

  /**
   * obj2 must already be a boxed Double. A null, or an Int such as 5, fails the cast instead of
   * being converted.
   */
  override fun setProperty(obj: Any, i: kotlin.Int, obj2: Any?) {
    when(i) {
      0 -> (obj as CropRect).originX = obj2 as Double
      1 -> (obj as CropRect).originY = obj2 as Double
      2 -> (obj as CropRect).width = obj2 as Double
      3 -> (obj as CropRect).height = obj2 as Double
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }
}
