/*
 * Binds ImageLoadOptions' maxWidth, maxHeight and tintColor to indices 0, 1 and 2, so a
 * ClassDescriptor consumer can read and write them by position through this object. The descriptor
 * types follow the fields, with INT for the two bounds and NULLABLE_INT for tintColor, and the
 * casts in setProperty mirror that split.
 */
package app.image.bindings

import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.image.records.ImageLoadOptions
import options.PropertyOption
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object ImageLoadOptionsBinding : IndexedPropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = run {
    ClassDescriptor(
      ImageLoadOptions::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      arrayOf(
        PropertyDescriptor(
          "maxWidth",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.INT,
          0,
          this
        ),
        PropertyDescriptor(
          "maxHeight",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.INT,
          1,
          this
        ),
        PropertyDescriptor(
          "tintColor",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.NULLABLE_INT,
          2,
          this
        )
      ),
      arrayOf(
        PropertyOption(),
        PropertyOption(),
        PropertyOption(),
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
      0 -> (instance as ImageLoadOptions).maxWidth
      1 -> (instance as ImageLoadOptions).maxHeight
      2 -> (instance as ImageLoadOptions).tintColor
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      // value as Int accepts only a boxed Int. Null, a Long such as 5L or a Double such as 5.0
      // fails the cast, so callers must convert numbers before setting maxWidth or maxHeight.
      0 -> (instance as ImageLoadOptions).maxWidth = value as Int
      1 -> (instance as ImageLoadOptions).maxHeight = value as Int
      // Only tintColor takes null, which clears it: setProperty(opts, 2, null) succeeds while
      // setProperty(opts, 1, null) fails the cast.
      2 -> (instance as ImageLoadOptions).tintColor = value as Int?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
