/*
 * Describes ImageSource's url, width, height, mediaType and isAnimated at indices 0 through 4 and
 * reads or writes each by index. Its descriptor is also nested inside ImageLoadEventBinding's
 * source property, so changing the order or count here changes what a consumer finds when it
 * descends from a load event into its source. Descriptor types, when branches and setter casts
 * must change together.
 */
package app.image.bindings

import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.image.records.ImageSource
import options.PropertyOption
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object ImageSourceBinding : IndexedPropertyAccessor {
  /**
   * Of the five properties, only mediaType has a nullable type. url, width, height and isAnimated
   * use non-null descriptors.
   */
  @JvmField
  val descriptor: ClassDescriptor = run {
    ClassDescriptor(
      ImageSource::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      arrayOf(
        PropertyDescriptor(
          "url",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.STRING,
          0,
          this
        ),
        PropertyDescriptor(
          "width",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.INT,
          1,
          this
        ),
        PropertyDescriptor(
          "height",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.INT,
          2,
          this
        ),
        PropertyDescriptor(
          "mediaType",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.NULLABLE_STRING,
          3,
          this
        ),
        PropertyDescriptor(
          "isAnimated",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.BOOLEAN,
          4,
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
        PropertyOption(),
        PropertyOption(),
        PropertyOption()
      )
    )
  }

  // Indices follow the order of the property descriptors above.
  override fun getProperty(index: Int, instance: Any?): Any? =
    when (index) {
      0 -> (instance as ImageSource).url
      1 -> (instance as ImageSource).width
      2 -> (instance as ImageSource).height
      3 -> (instance as ImageSource).mediaType
      4 -> (instance as ImageSource).isAnimated
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      // Non-null casts make url, width, height and isAnimated reject null, so setProperty(src, 0,
      // null) fails the cast. isAnimated needs a boxed Boolean, and a number or string fails.
      0 -> (instance as ImageSource).url = value as String
      1 -> (instance as ImageSource).width = value as Int
      2 -> (instance as ImageSource).height = value as Int
      // mediaType is the only setter here that accepts null, so setProperty(src, 3, null) stores
      // null.
      3 -> (instance as ImageSource).mediaType = value as String?
      4 -> (instance as ImageSource).isAnimated = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
