/*
 * Maps the five fields of SuggestionChipProps to positions 0 to 4 for index-based access. The
 * descriptor links colors to SuggestionChipColorsDescriptor and border to ChipBorderDescriptor, so
 * both nested objects carry their own metadata. The descriptor marks elevation as a nullable
 * float. getProperty and setProperty use the same positions and cast values to the declared field
 * types.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.ChipBorder
import expo.modules.ui.SuggestionChipColors
import expo.modules.ui.SuggestionChipProps
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import props.ButtonModifiersAnnotation

/** Property metadata and index-based accessors for [SuggestionChipProps]. */
public object SuggestionChipPropsDescriptor : IndexedPropertyAccessor {
  /**
   * The nullability flags match the casts in setProperty: colors is non-null, while border and
   * elevation are nullable. Reading the two nested descriptors here initializes
   * SuggestionChipColorsDescriptor and ChipBorderDescriptor first.
   */
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    SuggestionChipProps::class.java,
    arrayOf(U_2(22, ButtonModifiersAnnotation::class.java)),
    arrayOf(
      PropertyDescriptor(
        "enabled",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.BOOLEAN,
        0,
        this
      ),
      PropertyDescriptor(
        "colors",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.classType(SuggestionChipColors::class.java, false, SuggestionChipColorsDescriptor.descriptor),
        1,
        this
      ),
      PropertyDescriptor(
        "elevation",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.NULLABLE_FLOAT,
        2,
        this
      ),
      PropertyDescriptor(
        "border",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.classType(ChipBorder::class.java, true, ChipBorderDescriptor.descriptor),
        3,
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
        4,
        this
      ),
    ),
    arrayOf(
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption()
    )
  )

  /**
   * For example, getProperty(3, chip) returns the border or null. Index 5 and above throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    0 -> (obj as SuggestionChipProps).enabled
    1 -> (obj as SuggestionChipProps).colors
    2 -> (obj as SuggestionChipProps).elevation
    3 -> (obj as SuggestionChipProps).border
    4 -> (obj as SuggestionChipProps).modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * The suppression covers the modifiers cast, where only the List type is checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // Null fails the casts for enabled and colors because both fields are non-null.
      0 -> (obj as SuggestionChipProps).enabled = value as Boolean
      1 -> (obj as SuggestionChipProps).colors = value as SuggestionChipColors
      // Elevation and border accept null. For example, setProperty(chip, 2, null) leaves elevation
      // unset, while a Double value fails the Float cast.
      2 -> (obj as SuggestionChipProps).elevation = value as Float?
      3 -> (obj as SuggestionChipProps).border = value as ChipBorder?
      4 -> (obj as SuggestionChipProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
