/*
 * Describes DividerProps as three indexed properties: thickness at 0, color at 1 and modifiers at
 * 2. This object is also the accessor that the resulting ClassDescriptor uses to read and write
 * them. getProperty and setProperty cast the instance and hand off to the private get and set. The
 * index cases in get and set must line up with the index given to each PropertyDescriptor.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import descriptors.EmptyDescriptorArrays
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.ui.DividerProps
import props.ButtonModifiersAnnotation
import options.PropertyOption

public object DividerPropsDescriptor : IndexedPropertyAccessor {
  @JvmField
  public val descriptor: ClassDescriptor

  /**
   * For example, index 1 returns instance.color. Index 3 or any negative index throws
   * IndexOutOfBoundsException.
   */
  private operator fun get(instance: DividerProps, index: Int): Any? = when(index) {
    0 -> instance.thickness
    1 -> instance.color
    2 -> instance.modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  private operator fun set(
    instance: DividerProps,
    index: Int,
    `value`: Any?,
  ) {
    when(index) {
      // thickness and color accept null because their casts are to nullable types. modifiers
      // rejects null, and its cast checks only the List class, not the map contents.
      0 -> instance.thickness = value as kotlin.Float?
      1 -> instance.color = value as android.graphics.Color?
      2 -> instance.modifiers = value as kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun getProperty(index: Int, instance: Any?): Any? = get(instance as DividerProps, index)

  override fun setProperty(instance: Any, index: Int, value: Any?): Unit = set(instance as DividerProps, index, value)

  init {
    // Each PropertyDescriptor passes this object as its accessor. The numbers 0 to 2 are the
    // indexes that get and set switch on, so reordering one side without the other would send
    // values to the wrong field.
    val properties = arrayOf(
      PropertyDescriptor(
        "thickness",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.NULLABLE_FLOAT,
        0,
        this
      ),
      PropertyDescriptor(
        "color",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.classType(android.graphics.Color::class.java, true, null),
        1,
        this
      ),
      PropertyDescriptor(
        "modifiers",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.parameterizedType(kotlin.collections.List::class.java, false,
            listOf(
                TypeDescriptors.parameterizedType(kotlin.collections.Map::class.java, false,
                    listOf(TypeDescriptors.STRING, TypeDescriptors.classType(kotlin.Any::class.java, true, null)))
            )
        ),
          2,
          this
      )
    )
    // descriptor is assigned after properties because it takes the finished array. It is set once,
    // when the object is first initialized.
    descriptor = ClassDescriptor(
        DividerProps::class.java,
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
      PropertyOption(),
      PropertyOption(),
      PropertyOption()
        )
    )
  }
}
