/*
 * Describes expo.modules.ui.button.ContentPaddingRecord as four Double properties (start, top, end
 * and bottom) at indices 0 to 3, and reads or writes them through getProperty and setProperty.
 * ButtonPropsSchema embeds this descriptor for its contentPadding field, so a caller walking
 * ButtonProps reaches these indices through it. As in ButtonColorsSchema, each property carries a
 * PropTypeAnnotation and the record a ComponentAnnotation, each wrapped in U_2 with 22.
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
 * Describes the fields of ContentPaddingRecord and reads or writes them by their index.
 */
object ContentPaddingSchema : IndexedPropertyAccessor {
  /**
   * Entries are listed in index order, and TypeDescriptors.DOUBLE is used for all four. No
   * property options are attached beyond the shared empty array.
   */
  val descriptor =
    ClassDescriptor(
      clazz = expo.modules.ui.button.ContentPaddingRecord::class.java,
      annotations =
        arrayOf(
          U_2(22, ComponentAnnotation::class.java)
        ),
      properties =
        arrayOf(
          PropertyDescriptor(
            name = "start",
            visibility = Visibility.PUBLIC,
            annotations =
              arrayOf(
                U_2(
                  22,
                  PropTypeAnnotation::class.java,
                )
              ),
            type = TypeDescriptors.DOUBLE,
            propertyAccessor = this,
            index = 0,
          ),
          PropertyDescriptor(
            name = "top",
            visibility = Visibility.PUBLIC,
            annotations =
              arrayOf(
                U_2(
                  22,
                  PropTypeAnnotation::class.java,
                )
              ),
            type = TypeDescriptors.DOUBLE,
            propertyAccessor = this,
            index = 1,
          ),
          PropertyDescriptor(
            name = "end",
            visibility = Visibility.PUBLIC,
            annotations =
              arrayOf(
                U_2(
                  22,
                  PropTypeAnnotation::class.java,
                )
              ),
            type = TypeDescriptors.DOUBLE,
            propertyAccessor = this,
            index = 2,
          ),
          PropertyDescriptor(
            name = "bottom",
            visibility = Visibility.PUBLIC,
            annotations =
              arrayOf(
                U_2(
                  22,
                  PropTypeAnnotation::class.java,
                )
              ),
            type = TypeDescriptors.DOUBLE,
            propertyAccessor = this,
            index = 3,
          ),
        ),
      propertyOptions = EmptyDescriptorArrays.propertyOptions,
    )

  /**
   * The index picks the side: 0 is start, 1 top, 2 end and 3 bottom. For example, getProperty(3,
   * padding) returns padding.bottom, and getProperty(4, padding) throws IndexOutOfBoundsException
   * with message 4.
   */
  override fun getProperty(propertyAccessorIndex: Int, obj: Any?) =
    when (propertyAccessorIndex) {
      0 -> (obj as expo.modules.ui.button.ContentPaddingRecord).start
      1 -> (obj as expo.modules.ui.button.ContentPaddingRecord).top
      2 -> (obj as expo.modules.ui.button.ContentPaddingRecord).end
      3 -> (obj as expo.modules.ui.button.ContentPaddingRecord).bottom
      else -> throw IndexOutOfBoundsException(propertyAccessorIndex.toString())
    }

  /**
   * Each value is cast to Double?, so null is stored as is. An Int or Float value throws
   * ClassCastException, because the cast does not convert between number types.
   */
  override fun setProperty(obj: Any, propertyAccessorIndex: Int, value: Any?) {
    when (propertyAccessorIndex) {
      0 -> (obj as expo.modules.ui.button.ContentPaddingRecord).start = value as Double?
      1 -> (obj as expo.modules.ui.button.ContentPaddingRecord).top = value as Double?
      2 -> (obj as expo.modules.ui.button.ContentPaddingRecord).end = value as Double?
      3 -> (obj as expo.modules.ui.button.ContentPaddingRecord).bottom = value as Double?
      else -> throw IndexOutOfBoundsException(propertyAccessorIndex.toString())
    }
  }
}
