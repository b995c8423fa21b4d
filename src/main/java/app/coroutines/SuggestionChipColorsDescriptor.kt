/*
 * Describes the three colour fields of SuggestionChipColors as properties 0 to 2 for index-based
 * access. SuggestionChipPropsDescriptor uses this descriptor to type its colors field. getProperty
 * reads the field chosen by index. setProperty writes it after casting the value to Color?, so
 * each colour can be cleared with null.
 */
package app.coroutines

import android.graphics.Color
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.SuggestionChipColors
import props.PropTypeAnnotation
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import components.ComponentAnnotation

/** Property metadata and index-based accessors for [SuggestionChipColors]. */
public object SuggestionChipColorsDescriptor : IndexedPropertyAccessor {
  /**
   * Unlike the props descriptors, options come from EmptyDescriptorArrays.propertyOptions rather
   * than an explicit array. All three colour types are nullable, matching the Color? casts in
   * setProperty.
   */
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    SuggestionChipColors::class.java,
    arrayOf(U_2(22, ComponentAnnotation::class.java)),
    arrayOf(
      PropertyDescriptor(
        "containerColor",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.classType(Color::class.java, true, null),
        0,
        this
      ),
      PropertyDescriptor(
        "labelColor",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.classType(Color::class.java, true, null),
        1,
        this
      ),
      PropertyDescriptor(
        "iconContentColor",
        Visibility.PUBLIC,
        arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        TypeDescriptors.classType(Color::class.java, true, null),
        2,
        this
      ),
    ),
    EmptyDescriptorArrays.propertyOptions
  )

  /**
   * obj is cast to SuggestionChipColors first, so a different object type fails the cast. For
   * example, index 2 returns iconContentColor, and index 3 throws IndexOutOfBoundsException with
   * the message "3".
   */
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    0 -> (obj as SuggestionChipColors).containerColor
    1 -> (obj as SuggestionChipColors).labelColor
    2 -> (obj as SuggestionChipColors).iconContentColor
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * The positions here match the order in the descriptor: containerColor is 0, labelColor is 1 and
   * iconContentColor is 2.
   */
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // A value of any class other than Color fails the cast, while null is stored as is.
      0 -> (obj as SuggestionChipColors).containerColor = value as Color?
      1 -> (obj as SuggestionChipColors).labelColor = value as Color?
      2 -> (obj as SuggestionChipColors).iconContentColor = value as Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
