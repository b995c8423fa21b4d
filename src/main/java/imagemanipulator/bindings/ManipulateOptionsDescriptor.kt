/*
 * Describes ManipulateOptions' base64, compress and format as three public indexed properties,
 * typed boolean, double and ImageFormat. The companion lists them at indices 0, 1 and 2, all
 * sharing one accessor instance. getProperty and setProperty resolve the same indices to fields,
 * so the descriptor order and both when blocks must change together.
 */
package imagemanipulator.bindings

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.imagemanipulator.ImageFormat
import expo.modules.imagemanipulator.ManipulateOptions
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

class ManipulateOptionsDescriptor : IndexedPropertyAccessor {
  companion object {
    @JvmField
    val descriptor = run {
      // One accessor instance is shared by all property descriptors
      val accessor = ManipulateOptionsDescriptor()
      // format is the only property here described through classType, with ImageFormat as its
      // class, rather than through a primitive type descriptor.
      ClassDescriptor(
        ManipulateOptions::class.java,
        arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
          PropertyDescriptor(
            "base64",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.BOOLEAN,
            0,
            accessor
          ),
          PropertyDescriptor(
            "compress",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.DOUBLE,
            1,
            accessor
          ),
          PropertyDescriptor(
            "format",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.classType(ImageFormat::class.java, false, null),
            2,
            accessor
          )
        ),
        EmptyDescriptorArrays.propertyOptions
      )
    }
  }

  /**
   * Index 0 returns the Boolean boxed, 1 the Double and 2 the ImageFormat. A wrong obj type fails
   * the cast, and an index above 2 or below 0 throws IndexOutOfBoundsException.
   */
  override fun getProperty(i: kotlin.Int, obj: Any?): Any? {
    return when(i) {
      0 -> (obj as ManipulateOptions).base64
      1 -> (obj as ManipulateOptions).compress
      2 -> (obj as ManipulateOptions).format
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }

  /**
   * Every branch casts to a non-nullable type. Passing null for any index therefore throws instead
   * of clearing the field, and index 2 accepts only an ImageFormat instance.
   */
  override fun setProperty(obj: Any, i: kotlin.Int, obj2: Any?) {
    when(i) {
      0 -> (obj as ManipulateOptions).base64 = obj2 as Boolean
      1 -> (obj as ManipulateOptions).compress = obj2 as Double
      2 -> (obj as ManipulateOptions).format = obj2 as ImageFormat
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }
}
