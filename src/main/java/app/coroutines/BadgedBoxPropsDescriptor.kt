/*
 * Describes BadgedBoxProps for an indexed property-access scheme. A ClassDescriptor lists its
 * single property, modifiers, at index 0. This object is also the accessor that reads and writes
 * that property by its index. Callers go through getProperty and setProperty, which cast the
 * instance and hand off to the private get and set.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import descriptors.EmptyDescriptorArrays
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.ui.BadgedBoxProps
import props.ButtonModifiersAnnotation
import options.PropertyOption

public object BadgedBoxPropsDescriptor : IndexedPropertyAccessor {
  @JvmField
  public val descriptor: ClassDescriptor

  /**
   * Index 0 is the only valid slot. Any other index throws IndexOutOfBoundsException with the
   * index as its message.
   */
  private operator fun get(instance: BadgedBoxProps, index: Int): Any? = when(index) {
    0 -> instance.modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  private operator fun set(
    instance: BadgedBoxProps,
    index: Int,
    `value`: Any?,
  ) {
    when(index) {
      // The target type is non-null, so a null value throws. The cast checks only that the value
      // is a List, because generic element types are erased, so maps of the wrong shape are not
      // caught here.
      0 -> instance.modifiers = value as kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Takes the index before the instance, while setProperty takes the instance first. A null
   * instance, or one that is not a BadgedBoxProps, fails the cast.
   */
  override fun getProperty(index: Int, instance: Any?): Any? = get(instance as BadgedBoxProps, index)

  override fun setProperty(instance: Any, index: Int, value: Any?): Unit = set(instance as BadgedBoxProps, index, value)

  init {
    val properties = arrayOf(
      PropertyDescriptor(
        "modifiers",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.parameterizedType(
            kotlin.collections.List::class.java, false,
            listOf(
                TypeDescriptors.parameterizedType(kotlin.collections.Map::class.java, false,
                    listOf(TypeDescriptors.STRING, TypeDescriptors.classType(kotlin.Any::class.java, true, null)))
            )
            ),
        0,
        this),
    )
    descriptor = ClassDescriptor(
        BadgedBoxProps::class.java,
        arrayOf(
            U_2(
                22,
                ButtonModifiersAnnotation::class.java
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
