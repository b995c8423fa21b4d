/*
 * Describes the SegmentedButtonColors class to index-based property tooling and reads or writes
 * its twelve nullable Color fields by number. The class descriptor carries a ComponentAnnotation
 * entry, and every property carries a PropTypeAnnotation entry, each paired with the same number.
 * getProperty and setProperty dispatch on the index stored in each PropertyDescriptor, so those
 * numbers, not the order of the names, tie the three parts together.
 */
package app.coroutines

import android.graphics.Color
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.SegmentedButtonColors

/**
 * One shared singleton. Passing this into each PropertyDescriptor makes the descriptor hand field
 * access back to the overrides in this object.
 */
public object SegmentedButtonColorsAccessor : IndexedPropertyAccessor {
  /**
   * Exposed as a static field so Java code can read it without a getter. The indices run from 0 to
   * 11 with no gaps: the border and content colors take 0 to 7, and the four container colors
   * follow at 8 to 11. A new color must therefore take index 12 and get matching branches in both
   * when blocks, rather than being slotted in beside its siblings.
   */
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
      SegmentedButtonColors::class.java,
      arrayOf(
              U_2(22, ComponentAnnotation::class.java)
      ),
      arrayOf(
          PropertyDescriptor(
              "activeBorderColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              0,
              this
          ),
          PropertyDescriptor(
              "activeContentColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              1,
              this
          ),
          PropertyDescriptor(
              "inactiveBorderColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              2,
              this
          ),
          PropertyDescriptor(
              "inactiveContentColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              3,
              this
          ),
          PropertyDescriptor(
              "disabledActiveBorderColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              4,
              this
          ),
          PropertyDescriptor(
              "disabledActiveContentColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              5,
              this
          ),
          PropertyDescriptor(
              "disabledInactiveBorderColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              6,
              this
          ),
          PropertyDescriptor(
              "disabledInactiveContentColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              7,
              this
          ),
          PropertyDescriptor(
              "activeContainerColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              8,
              this
          ),
          PropertyDescriptor(
              "inactiveContainerColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              9,
              this
          ),
          PropertyDescriptor(
              "disabledActiveContainerColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              10,
              this
          ),
          PropertyDescriptor(
              "disabledInactiveContainerColor",
              Visibility.PUBLIC,
              arrayOf(
                      U_2(22, PropTypeAnnotation::class.java)
              ),
              TypeDescriptors.classType(Color::class.java, true, null),
              11,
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

  /**
   * Maps an index to a field read; for example, index 9 returns inactiveContainerColor and index 4
   * returns disabledActiveBorderColor. A null thisObj or an object of another class fails the cast
   * with an exception. An index outside 0 to 11 throws IndexOutOfBoundsException with the index as
   * its message.
   */
  override fun getProperty(index: Int, thisObj: Any?): Any? {
    return when(index) {
      0 -> (thisObj as SegmentedButtonColors).activeBorderColor
      1 -> (thisObj as SegmentedButtonColors).activeContentColor
      2 -> (thisObj as SegmentedButtonColors).inactiveBorderColor
      3 -> (thisObj as SegmentedButtonColors).inactiveContentColor
      4 -> (thisObj as SegmentedButtonColors).disabledActiveBorderColor
      5 -> (thisObj as SegmentedButtonColors).disabledActiveContentColor
      6 -> (thisObj as SegmentedButtonColors).disabledInactiveBorderColor
      7 -> (thisObj as SegmentedButtonColors).disabledInactiveContentColor
      8 -> (thisObj as SegmentedButtonColors).activeContainerColor
      9 -> (thisObj as SegmentedButtonColors).inactiveContainerColor
      10 -> (thisObj as SegmentedButtonColors).disabledActiveContainerColor
      11 -> (thisObj as SegmentedButtonColors).disabledInactiveContainerColor
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Argument order is target, index, value, the reverse of getProperty. Every branch casts to
   * Color?, so a null value clears the field, while any non-Color value throws ClassCastException
   * before the field changes. Unlike the generic casts elsewhere, this check is complete at run
   * time because Color is not parameterized. An unknown index throws IndexOutOfBoundsException and
   * leaves the object untouched.
   */
  override fun setProperty(thisObj: Any, index: Int, property: Any?) {
    when(index) {
      // For example, setProperty(colors, 0, null) resets activeBorderColor to null, while
      // setProperty(colors, 12, c) throws without writing any field.
      0 -> (thisObj as SegmentedButtonColors).activeBorderColor = property as Color?
      1 -> (thisObj as SegmentedButtonColors).activeContentColor = property as Color?
      2 -> (thisObj as SegmentedButtonColors).inactiveBorderColor = property as Color?
      3 -> (thisObj as SegmentedButtonColors).inactiveContentColor = property as Color?
      4 -> (thisObj as SegmentedButtonColors).disabledActiveBorderColor = property as Color?
      5 -> (thisObj as SegmentedButtonColors).disabledActiveContentColor = property as Color?
      6 -> (thisObj as SegmentedButtonColors).disabledInactiveBorderColor = property as Color?
      7 -> (thisObj as SegmentedButtonColors).disabledInactiveContentColor = property as Color?
      8 -> (thisObj as SegmentedButtonColors).activeContainerColor = property as Color?
      9 -> (thisObj as SegmentedButtonColors).inactiveContainerColor = property as Color?
      10 -> (thisObj as SegmentedButtonColors).disabledActiveContainerColor = property as Color?
      11 -> (thisObj as SegmentedButtonColors).disabledInactiveContainerColor = property as Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
