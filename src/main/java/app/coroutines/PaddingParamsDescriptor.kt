/*
 * Describes PaddingParams as four Int properties: start, top, end and bottom at indexes 0 to 3,
 * each tagged with a PropTypeAnnotation entry. This object is also the accessor that the resulting
 * ClassDescriptor routes reads and writes through. The index in each PropertyDescriptor selects
 * the matching branch of the private get and set.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.ui.PaddingParams
import options.PropertyOption
import props.PropTypeAnnotation

public object PaddingParamsDescriptor : IndexedPropertyAccessor {
  @JvmField
  public val descriptor: ClassDescriptor

  /**
   * For example, get(params, 2) returns params.end, and index 4 throws IndexOutOfBoundsException.
   */
  private operator fun get(instance: PaddingParams, index: Int): Any? = when(index) {
    0 -> instance.start
    1 -> instance.top
    2 -> instance.end
    3 -> instance.bottom
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  private operator fun set(
    instance: PaddingParams,
    index: Int,
    `value`: Any?,
  ) {
    when(index) {
      // Every field is a non-null Int, so setting null or a boxed value of another numeric type
      // throws rather than converting.
      0 -> instance.start = value as kotlin.Int
      1 -> instance.top = value as kotlin.Int
      2 -> instance.end = value as kotlin.Int
      3 -> instance.bottom = value as kotlin.Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun getProperty(index: Int, instance: Any?): Any? = get(instance as PaddingParams, index)

  override fun setProperty(instance: Any, index: Int, value: Any?): Unit = set(instance as PaddingParams, index, value)

  init {
    // The array order follows indexes 0 to 3, so properties[i] describes the field that get and
    // set handle at index i.
    val properties = arrayOf(
      PropertyDescriptor(
        "start",
        Visibility.PUBLIC,
        arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        TypeDescriptors.INT,
        0,
        this
      ),
      PropertyDescriptor(
        "top",
        Visibility.PUBLIC,
        arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        TypeDescriptors.INT,
        1,
        this
      ),
      PropertyDescriptor(
        "end",
        Visibility.PUBLIC,
        arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        TypeDescriptors.INT,
        2,
        this
      ),
      PropertyDescriptor(
        "bottom",
        Visibility.PUBLIC,
        arrayOf(
          U_2(22, PropTypeAnnotation::class.java)
        ),
        TypeDescriptors.INT,
        3,
        this
      )
    )
    // descriptor is assigned last because it needs the finished properties array. It is set once,
    // when the object is first initialized.
    descriptor = ClassDescriptor(
        PaddingParams::class.java,
        arrayOf(
            U_2(
                22,
                ComponentAnnotation::class.java
            )
        ),
        properties,
        arrayOf(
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
}
