/*
 * Maps ImageLoadEvent's cacheType and source properties to indices 0 and 1 in a ClassDescriptor
 * and serves both through getProperty and setProperty. The source entry embeds
 * ImageSourceBinding.descriptor, so a consumer walking this descriptor can descend into the nested
 * ImageSource fields and reach them through ImageSourceBinding's own accessor.
 */
package app.image.bindings

import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.ImageSource
import options.PropertyOption
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object ImageLoadEventBinding : IndexedPropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = run {
    // Reading ImageSourceBinding.descriptor while this descriptor is built initializes that object
    // first if it has not been initialized yet.
    ClassDescriptor(
      ImageLoadEvent::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      arrayOf(
        PropertyDescriptor(
          "cacheType",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.STRING,
          0,
          this
        ),
        PropertyDescriptor(
          "source",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.classType(ImageSource::class.java, false, ImageSourceBinding.descriptor),
          1,
          this
        )
      ),
      arrayOf(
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
      0 -> (instance as ImageLoadEvent).cacheType
      1 -> (instance as ImageLoadEvent).source
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      0 -> (instance as ImageLoadEvent).cacheType = value as String
      // Both setters use non-null casts, so null or a value of another type fails before the field
      // is assigned. Index 1 takes an ImageSource instance and index 0 a String.
      1 -> (instance as ImageLoadEvent).source = value as ImageSource
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
