/*
 * Maps the three fields of HorizontalFloatingToolbarProps to positions 0 to 2 for index-based
 * access. The descriptor marks variant as a nullable plain class type with no nested descriptor.
 * It links colors to the descriptor in HorizontalFloatingToolbarColorsDescriptor, so that nested
 * object is described by its own accessor. getProperty and setProperty dispatch on the same
 * positions and cast obj and value to the expected types.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.HorizontalFloatingToolbarColors
import expo.modules.ui.HorizontalFloatingToolbarProps
import expo.modules.ui.HorizontalFloatingToolbarVariant
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import props.ButtonModifiersAnnotation

/** Property metadata and index-based accessors for [HorizontalFloatingToolbarProps]. */
public object HorizontalFloatingToolbarPropsDescriptor : IndexedPropertyAccessor {
  /**
   * The true flag on variant and the false flag on colors line up with the nullable and non-null
   * casts in setProperty. Accessing HorizontalFloatingToolbarColorsDescriptor.descriptor here
   * initializes that object before this descriptor is complete.
   */
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    HorizontalFloatingToolbarProps::class.java,
    arrayOf(U_2(22, ButtonModifiersAnnotation::class.java)),
    arrayOf(
      PropertyDescriptor(
        "variant",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.classType(HorizontalFloatingToolbarVariant::class.java, true, null),
        0,
        this
      ),
      PropertyDescriptor(
        "colors",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.classType(HorizontalFloatingToolbarColors::class.java, false,
          HorizontalFloatingToolbarColorsDescriptor.descriptor),
        1,
        this
      ),
      PropertyDescriptor(
        "modifiers",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.parameterizedType(
          List::class.java,
          false,
          listOf(
            TypeDescriptors.parameterizedType(
              Map::class.java,
              false,
              listOf(
                TypeDescriptors.STRING,
                TypeDescriptors.classType(Any::class.java, true, null),
              )
            )
          )
        ),
        2,
        this
      ),
    ),
    arrayOf(
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption(), PropertyOption()
    )
  )

  /**
   * For example, getProperty(1, props) returns the colors object, and getProperty(3, props) throws
   * IndexOutOfBoundsException with the message "3".
   */
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    0 -> (obj as HorizontalFloatingToolbarProps).variant
    1 -> (obj as HorizontalFloatingToolbarProps).colors
    2 -> (obj as HorizontalFloatingToolbarProps).modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Only the outer List type can be checked at runtime. The element type List<Map<String, Any?>>
   * is assumed, not verified.
   */
  @Suppress("UNCHECKED_CAST")
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // Null is accepted for variant but not for colors. A null value at index 1 fails the
      // non-null cast.
      0 -> (obj as HorizontalFloatingToolbarProps).variant = value as HorizontalFloatingToolbarVariant?
      1 -> (obj as HorizontalFloatingToolbarProps).colors = value as HorizontalFloatingToolbarColors
      // The map's keys and values are not inspected; a wrong content type surfaces only when the
      // modifiers are read.
      2 -> (obj as HorizontalFloatingToolbarProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
