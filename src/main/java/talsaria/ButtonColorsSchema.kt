/*
 * Maps the four nullable color fields of expo.modules.ui.button.ButtonColors to fixed indices 0 to
 * 3. The descriptor lists each field's name, type and index, and names this object as the accessor
 * for every property. A caller holding one of those descriptors passes its index to getProperty or
 * setProperty here. The index in each descriptor entry must match the branch in both when blocks.
 * ButtonPropsSchema embeds this descriptor for its colors field.
 */
package talsaria

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import props.PropTypeAnnotation

/**
 * Describes the fields of ButtonColors and reads or writes them by their index.
 */
object ButtonColorsSchema : IndexedPropertyAccessor {
  /**
   * Built once, when the object is first used. Each property is typed as a nullable
   * android.graphics.Color with no nested descriptor, and the array order follows the index values
   * 0 to 3.
   */
  val descriptor =
    ClassDescriptor(
      clazz = expo.modules.ui.button.ButtonColors::class.java,
      annotations =
        arrayOf(
          U_2(22, ComponentAnnotation::class.java)
        ),
      properties =
        arrayOf(
          PropertyDescriptor(
            name = "containerColor",
            visibility = Visibility.PUBLIC,
            annotations =
              arrayOf(
                U_2(
                  22,
                  PropTypeAnnotation::class.java,
                )
              ),
            type =
              TypeDescriptors.classType(android.graphics.Color::class.java, isMarkedNullable = true, descriptor = null),
            propertyAccessor = this,
            index = 0,
          ),
          PropertyDescriptor(
            name = "contentColor",
            visibility = Visibility.PUBLIC,
            annotations =
              arrayOf(
                U_2(
                  22,
                  PropTypeAnnotation::class.java,
                )
              ),
            type =
              TypeDescriptors.classType(android.graphics.Color::class.java, isMarkedNullable = true, descriptor = null),
            propertyAccessor = this,
            index = 1,
          ),
          PropertyDescriptor(
            name = "disabledContainerColor",
            visibility = Visibility.PUBLIC,
            annotations =
              arrayOf(
                U_2(
                  22,
                  PropTypeAnnotation::class.java,
                )
              ),
            type =
              TypeDescriptors.classType(android.graphics.Color::class.java, isMarkedNullable = true, descriptor = null),
            propertyAccessor = this,
            index = 2,
          ),
          PropertyDescriptor(
            name = "disabledContentColor",
            visibility = Visibility.PUBLIC,
            annotations =
              arrayOf(
                U_2(
                  22,
                  PropTypeAnnotation::class.java,
                )
              ),
            type =
              TypeDescriptors.classType(android.graphics.Color::class.java, isMarkedNullable = true, descriptor = null),
            propertyAccessor = this,
            index = 3,
          ),
        ),
      propertyOptions = EmptyDescriptorArrays.propertyOptions,
    )

  /**
   * Casts obj to ButtonColors in whichever branch the index picks, so a null or mistyped obj fails
   * the cast instead of returning a value. For example, index 2 returns disabledContainerColor,
   * while index 4 or -1 throws IndexOutOfBoundsException with that number as its message.
   */
  override fun getProperty(propertyAccessorIndex: Int, obj: Any?) =
    when (propertyAccessorIndex) {
      0 -> (obj as expo.modules.ui.button.ButtonColors).containerColor
      1 -> (obj as expo.modules.ui.button.ButtonColors).contentColor
      2 -> (obj as expo.modules.ui.button.ButtonColors).disabledContainerColor
      3 -> (obj as expo.modules.ui.button.ButtonColors).disabledContentColor
      else -> throw IndexOutOfBoundsException(propertyAccessorIndex.toString())
    }

  /**
   * Mirrors getProperty index for index. The value is cast to Color?, so null is accepted and
   * clears the field. A value of any other type throws ClassCastException before anything is
   * assigned.
   */
  override fun setProperty(obj: Any, propertyAccessorIndex: Int, value: Any?) {
    when (propertyAccessorIndex) {
      0 ->
        (obj as expo.modules.ui.button.ButtonColors).containerColor = value as android.graphics.Color?
      1 ->
        (obj as expo.modules.ui.button.ButtonColors).contentColor = value as android.graphics.Color?
      2 ->
        (obj as expo.modules.ui.button.ButtonColors).disabledContainerColor =
          value as android.graphics.Color?
      3 ->
        (obj as expo.modules.ui.button.ButtonColors).disabledContentColor =
          value as android.graphics.Color?
      else -> throw IndexOutOfBoundsException(propertyAccessorIndex.toString())
    }
  }
}
