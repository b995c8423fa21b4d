/*
 * Describes PaddingAllParams, whose single Int property all sits at index 0 and carries a
 * PropTypeAnnotation entry. This object is also the accessor that the ClassDescriptor calls to
 * read and write that property by index.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.ui.PaddingAllParams
import options.PropertyOption
import props.PropTypeAnnotation

public object PaddingAllParamsDescriptor : IndexedPropertyAccessor {
  @JvmField
  public val descriptor: ClassDescriptor

  private operator fun get(instance: PaddingAllParams, index: Int): Any? = when(index) {
    0 -> instance.all
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  private operator fun set(
    instance: PaddingAllParams,
    index: Int,
    `value`: Any?,
  ) {
    when(index) {
      // The cast is to a non-null Int, so a null value, or a boxed value of another type such as
      // Long or Double, throws instead of being converted.
      0 -> instance.all = value as kotlin.Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Any index other than 0, or an instance that is not a PaddingAllParams, throws. getProperty
   * takes the index first, while setProperty takes the instance first.
   */
  override fun getProperty(index: Int, instance: Any?): Any? = get(instance as PaddingAllParams, index)

  override fun setProperty(instance: Any, index: Int, value: Any?): Unit = set(instance as PaddingAllParams, index, value)

  init {
    val properties = arrayOf(
      PropertyDescriptor(
        "all",
        Visibility.PUBLIC,
        arrayOf(
          U_2(22,
	          PropTypeAnnotation::class.java)
        ),
        TypeDescriptors.INT,
        0,
        this
      )
    )
    // descriptor is built from the properties array above and assigned once, during object
    // initialization.
    descriptor = ClassDescriptor(
        PaddingAllParams::class.java,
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
      PropertyOption()
        )
    )
  }
}
