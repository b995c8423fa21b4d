/*
 * Maps the color slots of TextFieldColorsRecord to a fixed numeric index, so generic code can read
 * and write each slot by number instead of through a named getter or setter. The descriptor lists
 * 42 public Color-typed properties, indexed 0 to 41, and gives each one this object as its
 * accessor. getProperty and setProperty then switch on that same index to reach the matching
 * field. The descriptor's positions, the getter branches and the setter branches must agree: a
 * property added, removed or moved in one place has to change identically in all three, or a
 * lookup by index reaches the wrong field.
 */
package textfield.colors

import android.graphics.Color
import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.ui.textfield.TextFieldColorsRecord
import options.PropertyOption
import props.PropTypeAnnotation

/**
 * As a Kotlin object this is a single shared instance, so the descriptor is built once, when the
 * object is first initialized. Every PropertyDescriptor gets this same instance as its accessor,
 * which ties all 42 indexes to the two switch methods below. The object keeps no per-record state;
 * each call works only on the receiver it is passed.
 */
internal object TextFieldColorsProperties : IndexedPropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
    TextFieldColorsRecord::class.java,
    arrayOf(U_2(22, ComponentAnnotation::class.java)),
    arrayOf(
      PropertyDescriptor("focusedTextColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 0, this),
      PropertyDescriptor("unfocusedTextColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 1, this),
      PropertyDescriptor("disabledTextColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 2, this),
      PropertyDescriptor("errorTextColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 3, this),
      PropertyDescriptor("focusedContainerColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 4, this),
      PropertyDescriptor("unfocusedContainerColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 5, this),
      PropertyDescriptor("disabledContainerColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 6, this),
      PropertyDescriptor("errorContainerColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 7, this),
      PropertyDescriptor("cursorColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 8, this),
      PropertyDescriptor("errorCursorColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 9, this),
      PropertyDescriptor("focusedIndicatorColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 10, this),
      PropertyDescriptor("unfocusedIndicatorColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 11, this),
      PropertyDescriptor("disabledIndicatorColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 12, this),
      PropertyDescriptor("errorIndicatorColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 13, this),
      PropertyDescriptor("focusedLeadingIconColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 14, this),
      PropertyDescriptor("unfocusedLeadingIconColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 15, this),
      PropertyDescriptor("disabledLeadingIconColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 16, this),
      PropertyDescriptor("errorLeadingIconColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 17, this),
      PropertyDescriptor("focusedTrailingIconColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 18, this),
      PropertyDescriptor("unfocusedTrailingIconColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 19, this),
      PropertyDescriptor("disabledTrailingIconColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 20, this),
      PropertyDescriptor("errorTrailingIconColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 21, this),
      PropertyDescriptor("focusedLabelColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 22, this),
      PropertyDescriptor("unfocusedLabelColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 23, this),
      PropertyDescriptor("disabledLabelColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 24, this),
      PropertyDescriptor("errorLabelColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 25, this),
      PropertyDescriptor("focusedPlaceholderColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 26, this),
      PropertyDescriptor("unfocusedPlaceholderColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 27, this),
      PropertyDescriptor("disabledPlaceholderColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 28, this),
      PropertyDescriptor("errorPlaceholderColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 29, this),
      PropertyDescriptor("focusedSupportingTextColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 30, this),
      PropertyDescriptor("unfocusedSupportingTextColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 31, this),
      PropertyDescriptor("disabledSupportingTextColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 32, this),
      PropertyDescriptor("errorSupportingTextColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 33, this),
      PropertyDescriptor("focusedPrefixColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 34, this),
      PropertyDescriptor("unfocusedPrefixColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 35, this),
      PropertyDescriptor("disabledPrefixColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 36, this),
      PropertyDescriptor("errorPrefixColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 37, this),
      PropertyDescriptor("focusedSuffixColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 38, this),
      PropertyDescriptor("unfocusedSuffixColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 39, this),
      PropertyDescriptor("disabledSuffixColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 40, this),
      PropertyDescriptor("errorSuffixColor", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Color::class.java, true, null), 41, this)
    ),
    Array(46) { PropertyOption() }
  )

  /**
   * Returns the field selected by index, with no bounds array: the when expression is the whole
   * lookup. The index is checked before the receiver is cast, so a bad index throws
   * IndexOutOfBoundsException even when the receiver has the wrong type. A receiver that is not a
   * TextFieldColorsRecord throws ClassCastException, and a null receiver throws because the cast
   * is to a non-null type. A Color slot that holds null is returned as null, not as an error.
   */
  override fun getProperty(index: Int, receiver: Any?): Any? = when (index) {
    // Indexes 0 to 3 follow the order used by most groups below: focused, unfocused, disabled,
    // error. For example, index 2 returns disabledTextColor.
    0 -> (receiver as TextFieldColorsRecord).focusedTextColor
    1 -> (receiver as TextFieldColorsRecord).unfocusedTextColor
    2 -> (receiver as TextFieldColorsRecord).disabledTextColor
    3 -> (receiver as TextFieldColorsRecord).errorTextColor
    // Indexes 4 to 7 hold the container colors in the same four-state order.
    4 -> (receiver as TextFieldColorsRecord).focusedContainerColor
    5 -> (receiver as TextFieldColorsRecord).unfocusedContainerColor
    6 -> (receiver as TextFieldColorsRecord).disabledContainerColor
    7 -> (receiver as TextFieldColorsRecord).errorContainerColor
    // The cursor group has only two slots, 8 and 9, with no focused, unfocused or disabled
    // variants, so every later group starts two places earlier than a strict run of fours would
    // put it.
    8 -> (receiver as TextFieldColorsRecord).cursorColor
    9 -> (receiver as TextFieldColorsRecord).errorCursorColor
    // From index 10 the four-state groups resume. Indicator colors take 10 to 13, so index 10 maps
    // to focusedIndicatorColor.
    10 -> (receiver as TextFieldColorsRecord).focusedIndicatorColor
    11 -> (receiver as TextFieldColorsRecord).unfocusedIndicatorColor
    12 -> (receiver as TextFieldColorsRecord).disabledIndicatorColor
    13 -> (receiver as TextFieldColorsRecord).errorIndicatorColor
    // Leading icon colors take 14 to 17, and the trailing icon group follows at 18.
    14 -> (receiver as TextFieldColorsRecord).focusedLeadingIconColor
    15 -> (receiver as TextFieldColorsRecord).unfocusedLeadingIconColor
    16 -> (receiver as TextFieldColorsRecord).disabledLeadingIconColor
    17 -> (receiver as TextFieldColorsRecord).errorLeadingIconColor
    // Trailing icon colors take 18 to 21. For example, index 21 gives errorTrailingIconColor.
    18 -> (receiver as TextFieldColorsRecord).focusedTrailingIconColor
    19 -> (receiver as TextFieldColorsRecord).unfocusedTrailingIconColor
    20 -> (receiver as TextFieldColorsRecord).disabledTrailingIconColor
    21 -> (receiver as TextFieldColorsRecord).errorTrailingIconColor
    // Label colors take 22 to 25, matching the indexes given to the four label descriptors.
    22 -> (receiver as TextFieldColorsRecord).focusedLabelColor
    23 -> (receiver as TextFieldColorsRecord).unfocusedLabelColor
    24 -> (receiver as TextFieldColorsRecord).disabledLabelColor
    25 -> (receiver as TextFieldColorsRecord).errorLabelColor
    // Placeholder colors take 26 to 29.
    26 -> (receiver as TextFieldColorsRecord).focusedPlaceholderColor
    27 -> (receiver as TextFieldColorsRecord).unfocusedPlaceholderColor
    28 -> (receiver as TextFieldColorsRecord).disabledPlaceholderColor
    29 -> (receiver as TextFieldColorsRecord).errorPlaceholderColor
    // Supporting text colors take 30 to 33.
    30 -> (receiver as TextFieldColorsRecord).focusedSupportingTextColor
    31 -> (receiver as TextFieldColorsRecord).unfocusedSupportingTextColor
    32 -> (receiver as TextFieldColorsRecord).disabledSupportingTextColor
    33 -> (receiver as TextFieldColorsRecord).errorSupportingTextColor
    // Prefix colors take 34 to 37, and the suffix group takes the last four indexes.
    34 -> (receiver as TextFieldColorsRecord).focusedPrefixColor
    35 -> (receiver as TextFieldColorsRecord).unfocusedPrefixColor
    36 -> (receiver as TextFieldColorsRecord).disabledPrefixColor
    37 -> (receiver as TextFieldColorsRecord).errorPrefixColor
    // Suffix colors take 38 to 41. Index 41 is the highest one this method accepts.
    38 -> (receiver as TextFieldColorsRecord).focusedSuffixColor
    39 -> (receiver as TextFieldColorsRecord).unfocusedSuffixColor
    40 -> (receiver as TextFieldColorsRecord).disabledSuffixColor
    // Any index past 41, or any negative index, falls through to the else branch. That branch
    // throws with the index as the message, so index 42 fails with the message "42".
    41 -> (receiver as TextFieldColorsRecord).errorSuffixColor
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Writes value into the field selected by index and is the exact mirror of getProperty, branch
   * for branch. Note that the argument order differs: receiver comes first here, while getProperty
   * takes the index first. The receiver parameter cannot be null, but it is still cast, so a
   * different record type throws ClassCastException. An out-of-range index throws
   * IndexOutOfBoundsException before either cast runs, and in that case nothing is written.
   */
  override fun setProperty(receiver: Any, index: Int, value: Any?) {
    // The branches map to the same fields in the same order as in getProperty. A value written at
    // an index can therefore be read back at that index. For example, setting index 8 and then
    // reading index 8 both use cursorColor.
    when (index) {
      // The value is cast to Color?, so passing null clears the slot. A value of any other type
      // throws ClassCastException before the field is touched, so a failed write leaves the field
      // with its earlier value.
      0 -> (receiver as TextFieldColorsRecord).focusedTextColor = value as Color?
      1 -> (receiver as TextFieldColorsRecord).unfocusedTextColor = value as Color?
      2 -> (receiver as TextFieldColorsRecord).disabledTextColor = value as Color?
      3 -> (receiver as TextFieldColorsRecord).errorTextColor = value as Color?
      4 -> (receiver as TextFieldColorsRecord).focusedContainerColor = value as Color?
      5 -> (receiver as TextFieldColorsRecord).unfocusedContainerColor = value as Color?
      6 -> (receiver as TextFieldColorsRecord).disabledContainerColor = value as Color?
      7 -> (receiver as TextFieldColorsRecord).errorContainerColor = value as Color?
      8 -> (receiver as TextFieldColorsRecord).cursorColor = value as Color?
      9 -> (receiver as TextFieldColorsRecord).errorCursorColor = value as Color?
      10 -> (receiver as TextFieldColorsRecord).focusedIndicatorColor = value as Color?
      11 -> (receiver as TextFieldColorsRecord).unfocusedIndicatorColor = value as Color?
      12 -> (receiver as TextFieldColorsRecord).disabledIndicatorColor = value as Color?
      13 -> (receiver as TextFieldColorsRecord).errorIndicatorColor = value as Color?
      14 -> (receiver as TextFieldColorsRecord).focusedLeadingIconColor = value as Color?
      15 -> (receiver as TextFieldColorsRecord).unfocusedLeadingIconColor = value as Color?
      16 -> (receiver as TextFieldColorsRecord).disabledLeadingIconColor = value as Color?
      17 -> (receiver as TextFieldColorsRecord).errorLeadingIconColor = value as Color?
      18 -> (receiver as TextFieldColorsRecord).focusedTrailingIconColor = value as Color?
      19 -> (receiver as TextFieldColorsRecord).unfocusedTrailingIconColor = value as Color?
      20 -> (receiver as TextFieldColorsRecord).disabledTrailingIconColor = value as Color?
      21 -> (receiver as TextFieldColorsRecord).errorTrailingIconColor = value as Color?
      22 -> (receiver as TextFieldColorsRecord).focusedLabelColor = value as Color?
      23 -> (receiver as TextFieldColorsRecord).unfocusedLabelColor = value as Color?
      24 -> (receiver as TextFieldColorsRecord).disabledLabelColor = value as Color?
      25 -> (receiver as TextFieldColorsRecord).errorLabelColor = value as Color?
      26 -> (receiver as TextFieldColorsRecord).focusedPlaceholderColor = value as Color?
      27 -> (receiver as TextFieldColorsRecord).unfocusedPlaceholderColor = value as Color?
      28 -> (receiver as TextFieldColorsRecord).disabledPlaceholderColor = value as Color?
      29 -> (receiver as TextFieldColorsRecord).errorPlaceholderColor = value as Color?
      30 -> (receiver as TextFieldColorsRecord).focusedSupportingTextColor = value as Color?
      31 -> (receiver as TextFieldColorsRecord).unfocusedSupportingTextColor = value as Color?
      32 -> (receiver as TextFieldColorsRecord).disabledSupportingTextColor = value as Color?
      33 -> (receiver as TextFieldColorsRecord).errorSupportingTextColor = value as Color?
      34 -> (receiver as TextFieldColorsRecord).focusedPrefixColor = value as Color?
      35 -> (receiver as TextFieldColorsRecord).unfocusedPrefixColor = value as Color?
      36 -> (receiver as TextFieldColorsRecord).disabledPrefixColor = value as Color?
      37 -> (receiver as TextFieldColorsRecord).errorPrefixColor = value as Color?
      38 -> (receiver as TextFieldColorsRecord).focusedSuffixColor = value as Color?
      39 -> (receiver as TextFieldColorsRecord).unfocusedSuffixColor = value as Color?
      40 -> (receiver as TextFieldColorsRecord).disabledSuffixColor = value as Color?
      41 -> (receiver as TextFieldColorsRecord).errorSuffixColor = value as Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
