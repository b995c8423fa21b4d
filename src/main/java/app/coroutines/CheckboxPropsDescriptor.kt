/*
 * Describes the five properties of CheckboxProps and reads or writes them by index. The three
 * flags use TypeDescriptors.BOOLEAN. The colors entry links to
 * CheckboxColorsDescriptor.descriptor, so a reader can walk into the nested CheckboxColors fields.
 * modifiers is typed as a non-null list of maps from String to nullable values. getProperty and
 * setProperty branch on the same indexes 0 to 4 that the descriptor assigns.
 */
package app.coroutines

import props.ButtonModifiersAnnotation
import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.CheckboxColors
import expo.modules.ui.CheckboxProps
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

/**
 * Building this descriptor initializes CheckboxColorsDescriptor first, because the colors entry
 * reads that object's descriptor field during this object's initialization.
 */
public object CheckboxPropsDescriptor : IndexedPropertyAccessor {
    public val descriptor: ClassDescriptor = ClassDescriptor(
        CheckboxProps::class.java,
        arrayOf(
            U_2(
                22,
                ButtonModifiersAnnotation::class.java)
        ),
        arrayOf(
            PropertyDescriptor(
                "value",
                Visibility.PUBLIC,
                EmptyDescriptorArrays.NO_ANNOTATIONS,
                TypeDescriptors.BOOLEAN, 0, this
            ),
            PropertyDescriptor(
                "enabled",
                Visibility.PUBLIC,
                EmptyDescriptorArrays.NO_ANNOTATIONS,
                TypeDescriptors.BOOLEAN, 1, this
            ),
            PropertyDescriptor(
                "nativeClickable",
                Visibility.PUBLIC,
                EmptyDescriptorArrays.NO_ANNOTATIONS,
                TypeDescriptors.BOOLEAN, 2, this
            ),
            PropertyDescriptor(
                "colors",
                Visibility.PUBLIC,
                EmptyDescriptorArrays.NO_ANNOTATIONS,
                TypeDescriptors.classType(CheckboxColors::class.java, false,
                    CheckboxColorsDescriptor.descriptor), 3, this
            ),
            PropertyDescriptor(
                "modifiers",
                Visibility.PUBLIC,
                EmptyDescriptorArrays.NO_ANNOTATIONS,
                TypeDescriptors.parameterizedType(List::class.java, false,
                    listOf(
                        TypeDescriptors.parameterizedType(Map::class.java, false,
                            listOf(
                                TypeDescriptors.STRING,
                                TypeDescriptors.classType(Any::class.java, true,
                                    null)
                            ))
                    )), 4, this
            )
        ),
        arrayOf(
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption()
        )
    )

    /**
     * A target of another type, or null, fails the cast and throws. Indexes outside 0 to 4 throw
     * IndexOutOfBoundsException.
     */
    public override fun getProperty(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as CheckboxProps).value
        1 -> (target as CheckboxProps).enabled
        2 -> (target as CheckboxProps).nativeClickable
        3 -> (target as CheckboxProps).colors
        4 -> (target as CheckboxProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * The casts to Boolean and CheckboxColors are non-null, so a null value for indexes 0 to 3
     * throws instead of clearing the field.
     */
    public override fun setProperty(target: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (target as CheckboxProps).value = (value as Boolean)
            1 -> (target as CheckboxProps).enabled = (value as Boolean)
            2 -> (target as CheckboxProps).nativeClickable = (value as Boolean)
            3 -> (target as CheckboxProps).colors = (value as CheckboxColors)
            // Only the List part of this cast is checked at run time, because generic arguments
            // are erased. A list holding other element types is stored as it is and fails later,
            // where its entries are read as maps.
            4 -> (target as CheckboxProps).modifiers =
                    (value as List<Map<String, Any?>>)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
