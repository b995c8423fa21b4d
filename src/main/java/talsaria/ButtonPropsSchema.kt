/*
 * Gives expo.modules.ui.button.ButtonProps the same indexed read and write access, for five
 * properties at indices 0 to 4 that are each routed back to this object. The colors,
 * contentPadding and shape fields carry the descriptors built by ButtonColorsSchema,
 * ContentPaddingSchema and ShapeSchema. A walker of this descriptor can therefore descend into
 * those nested types and use their own accessors. Referencing those descriptors makes those
 * objects initialize when this one does.
 */
package talsaria

import props.ButtonModifiersAnnotation
import com.facebook.imagepipeline.producers.U_2
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import uischemas.ShapeSchema

/**
 * Describes the fields of ButtonProps and reads or writes them by their index.
 */
object ButtonPropsSchema : IndexedPropertyAccessor {
  /**
   * Of the three nested types, only colors is marked non-nullable. Modifiers is described as a
   * non-null list of maps from String to nullable Any, built from nested parameterizedType calls.
   * propertyOptions holds nine freshly made PropertyOption entries rather than the shared empty
   * array used by the record schemas.
   */
  val descriptor =
    ClassDescriptor(
      clazz = expo.modules.ui.button.ButtonProps::class.java,
      annotations =
        arrayOf(
          U_2(
            22,
            ButtonModifiersAnnotation::class.java,
          )
        ),
      properties =
        arrayOf(
          PropertyDescriptor(
            name = "colors",
            visibility = Visibility.PUBLIC,
            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
            type =
              TypeDescriptors.classType(
                expo.modules.ui.button.ButtonColors::class.java,
                isMarkedNullable = false,
                descriptor = ButtonColorsSchema.descriptor,
              ),
            propertyAccessor = this,
            index = 0,
          ),
          PropertyDescriptor(
            name = "enabled",
            visibility = Visibility.PUBLIC,
            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
            type = TypeDescriptors.BOOLEAN,
            propertyAccessor = this,
            index = 1,
          ),
          PropertyDescriptor(
            name = "contentPadding",
            visibility = Visibility.PUBLIC,
            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
            type =
              TypeDescriptors.classType(
                expo.modules.ui.button.ContentPaddingRecord::class.java,
                isMarkedNullable = true,
                descriptor = ContentPaddingSchema.descriptor,
              ),
            propertyAccessor = this,
            index = 2,
          ),
          PropertyDescriptor(
            name = "shape",
            visibility = Visibility.PUBLIC,
            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
            type =
              TypeDescriptors.classType(
                expo.modules.ui.ShapeRecord::class.java,
                isMarkedNullable = true,
                descriptor = ShapeSchema.descriptor,
              ),
            propertyAccessor = this,
            index = 3,
          ),
          PropertyDescriptor(
            name = "modifiers",
            visibility = Visibility.PUBLIC,
            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
            type =
              TypeDescriptors.parameterizedType(
                clazz = List::class.java,
                isMarkedNullable = false,
                args =
                  listOf(
                    TypeDescriptors.parameterizedType(
                      clazz = Map::class.java,
                      isMarkedNullable = false,
                      args =
                        listOf(
                          TypeDescriptors.STRING,
                          TypeDescriptors.classType(Any::class.java, isMarkedNullable = true, descriptor = null),
                        ),
                    )
                  ),
              ),
            propertyAccessor = this,
            index = 4,
          ),
        ),
      propertyOptions = Array(9) { PropertyOption() },
    )

  /**
   * Uses the same dispatch as the other schemas. Index 1 returns the Boolean enabled and index 4
   * the modifiers list, and any index below 0 or above 4 throws IndexOutOfBoundsException.
   */
  override fun getProperty(propertyAccessorIndex: Int, obj: Any?) =
    when (propertyAccessorIndex) {
      0 -> (obj as expo.modules.ui.button.ButtonProps).colors
      1 -> (obj as expo.modules.ui.button.ButtonProps).enabled
      2 -> (obj as expo.modules.ui.button.ButtonProps).contentPadding
      3 -> (obj as expo.modules.ui.button.ButtonProps).shape
      4 -> (obj as expo.modules.ui.button.ButtonProps).modifiers
      else -> throw IndexOutOfBoundsException(propertyAccessorIndex.toString())
    }

  /**
   * Colors, enabled and modifiers use non-null casts, so passing null for index 0, 1 or 4 throws,
   * while contentPadding and shape accept null. The cast to List<Map<String, Any?>> only checks
   * that the value is a List, because generic arguments are erased. Wrong element types therefore
   * surface later, when the maps are read.
   */
  override fun setProperty(obj: Any, propertyAccessorIndex: Int, value: Any?) {
    when (propertyAccessorIndex) {
      0 -> (obj as expo.modules.ui.button.ButtonProps).colors = value as expo.modules.ui.button.ButtonColors
      1 -> (obj as expo.modules.ui.button.ButtonProps).enabled = value as Boolean
      2 ->
        (obj as expo.modules.ui.button.ButtonProps).contentPadding =
          value as expo.modules.ui.button.ContentPaddingRecord?
      3 -> (obj as expo.modules.ui.button.ButtonProps).shape = value as expo.modules.ui.ShapeRecord?
      4 -> (obj as expo.modules.ui.button.ButtonProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(propertyAccessorIndex.toString())
    }
  }
}
