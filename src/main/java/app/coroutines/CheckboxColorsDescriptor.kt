/*
 * Describes the six Color fields of CheckboxColors and reads or writes them by index. The
 * descriptor holds the class, an annotation entry, one PropertyDescriptor per field and an options
 * array. Each PropertyDescriptor carries its own index and this object as its accessor. A caller
 * reads or writes a field by passing that index back to getProperty or setProperty, so indexes 0
 * to 5 must mean the same field in the descriptor list and in both when blocks.
 */
package app.coroutines

import android.graphics.Color
import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.CheckboxColors
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import components.ComponentAnnotation
import props.PropTypeAnnotation

/**
 * As a singleton, the descriptor is built once, when the object is first accessed, and every
 * caller shares it.
 */
public object CheckboxColorsDescriptor : IndexedPropertyAccessor {
    /**
     * The order of the property list follows the indexes 0 to 5 given to each PropertyDescriptor.
     * The true flag in each classType lines up with the nullable Color? cast in setProperty.
     */
    public val descriptor: ClassDescriptor = ClassDescriptor(
        CheckboxColors::class.java,
        arrayOf(
            U_2(
                22,
                ComponentAnnotation::class.java)
        ),
        arrayOf(
            PropertyDescriptor(
                "checkedColor",
                Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, PropTypeAnnotation::class.java)
                ),
                TypeDescriptors.classType(Color::class.java, true, null), 0, this
            ),
            PropertyDescriptor(
                "disabledCheckedColor",
                Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, PropTypeAnnotation::class.java)
                ),
                TypeDescriptors.classType(Color::class.java, true, null), 1, this
            ),
            PropertyDescriptor(
                "uncheckedColor",
                Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, PropTypeAnnotation::class.java)
                ),
                TypeDescriptors.classType(Color::class.java, true, null), 2, this
            ),
            PropertyDescriptor(
                "disabledUncheckedColor",
                Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, PropTypeAnnotation::class.java)
                ),
                TypeDescriptors.classType(Color::class.java, true, null), 3, this
            ),
            PropertyDescriptor(
                "checkmarkColor",
                Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, PropTypeAnnotation::class.java)
                ),
                TypeDescriptors.classType(Color::class.java, true, null), 4, this
            ),
            PropertyDescriptor(
                "disabledIndeterminateColor",
                Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, PropTypeAnnotation::class.java)
                ),
                TypeDescriptors.classType(Color::class.java, true, null), 5, this
            )
        ),
        arrayOf(
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption(), PropertyOption()
        )
    )

    /**
     * A target that is not a CheckboxColors, including null, fails the cast and throws. Any index
     * outside 0 to 5 throws IndexOutOfBoundsException with the index as its message; for example,
     * index 6 gives "6".
     */
    public override fun getProperty(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as CheckboxColors).checkedColor
        1 -> (target as CheckboxColors).disabledCheckedColor
        2 -> (target as CheckboxColors).uncheckedColor
        3 -> (target as CheckboxColors).disabledUncheckedColor
        4 -> (target as CheckboxColors).checkmarkColor
        5 -> (target as CheckboxColors).disabledIndeterminateColor
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Null is accepted for every index, because each cast is to Color?. A value that is not a
     * Color throws ClassCastException before the field is assigned.
     */
    public override fun setProperty(target: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (target as CheckboxColors).checkedColor = (value as Color?)
            1 -> (target as CheckboxColors).disabledCheckedColor = (value as Color?)
            2 -> (target as CheckboxColors).uncheckedColor = (value as Color?)
            3 -> (target as CheckboxColors).disabledUncheckedColor = (value as Color?)
            4 -> (target as CheckboxColors).checkmarkColor = (value as Color?)
            5 -> (target as CheckboxColors).disabledIndeterminateColor = (value as Color?)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
