/*
 * Gives expo.modules.ui.button.FloatingActionButtonProps indexed access to four properties:
 * variant, expanded, containerColor and modifiers, at indices 0 to 3. As in ButtonPropsSchema, the
 * descriptor carries ButtonModifiersAnnotation at class level and names this object as every
 * property's accessor. It also describes modifiers as a non-null list of maps from String to
 * nullable Any. Variant is a FloatingActionButtonVariant with no nested descriptor, so its inner
 * structure is not described here.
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

/**
 * Describes the fields of FloatingActionButtonProps and reads or writes them by their index.
 */
object FloatingActionButtonPropsSchema : IndexedPropertyAccessor {
  /**
   * propertyOptions holds eight fresh PropertyOption entries. The four property entries stay in
   * index order so that the getProperty and setProperty branches line up with them.
   */
  val descriptor =
    ClassDescriptor(
      clazz = expo.modules.ui.button.FloatingActionButtonProps::class.java,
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
            name = "variant",
            visibility = Visibility.PUBLIC,
            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
            type =
              TypeDescriptors.classType(
                expo.modules.ui.button.FloatingActionButtonVariant::class.java,
                isMarkedNullable = false,
                descriptor = null,
              ),
            propertyAccessor = this,
            index = 0,
          ),
          PropertyDescriptor(
            name = "expanded",
            visibility = Visibility.PUBLIC,
            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
            type = TypeDescriptors.BOOLEAN,
            propertyAccessor = this,
            index = 1,
          ),
          PropertyDescriptor(
            name = "containerColor",
            visibility = Visibility.PUBLIC,
            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
            type =
              TypeDescriptors.classType(android.graphics.Color::class.java, isMarkedNullable = true, descriptor = null),
            propertyAccessor = this,
            index = 2,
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
            index = 3,
          ),
        ),
      propertyOptions = Array(8) { PropertyOption() },
    )

  /**
   * Returns the field chosen by the index after casting obj. For example, index 1 yields the
   * Boolean expanded and index 3 the modifiers list, while index 4 throws
   * IndexOutOfBoundsException.
   */
  override fun getProperty(propertyAccessorIndex: Int, obj: Any?) =
    when (propertyAccessorIndex) {
      0 -> (obj as expo.modules.ui.button.FloatingActionButtonProps).variant
      1 -> (obj as expo.modules.ui.button.FloatingActionButtonProps).expanded
      2 -> (obj as expo.modules.ui.button.FloatingActionButtonProps).containerColor
      3 -> (obj as expo.modules.ui.button.FloatingActionButtonProps).modifiers
      else -> throw IndexOutOfBoundsException(propertyAccessorIndex.toString())
    }

  /**
   * The casts decide what null does. Variant, expanded and modifiers use non-null casts and throw
   * on null, while containerColor accepts null. The modifiers cast checks only that the value is a
   * List, since its generic arguments are erased.
   */
  override fun setProperty(obj: Any, propertyAccessorIndex: Int, value: Any?) {
    when (propertyAccessorIndex) {
      // Only a FloatingActionButtonVariant instance passes this cast, and any other object throws
      // ClassCastException.
      0 ->
        (obj as expo.modules.ui.button.FloatingActionButtonProps).variant =
          value as expo.modules.ui.button.FloatingActionButtonVariant
      1 ->
        (obj as expo.modules.ui.button.FloatingActionButtonProps).expanded = value as Boolean
      // Uses the same nullable Color cast as the color fields in ButtonColorsSchema, so null
      // clears the color.
      2 ->
        (obj as expo.modules.ui.button.FloatingActionButtonProps).containerColor =
          value as android.graphics.Color?
      3 ->
        (obj as expo.modules.ui.button.FloatingActionButtonProps).modifiers =
          value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(propertyAccessorIndex.toString())
    }
  }
}
