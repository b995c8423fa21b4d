package app.coroutines

import android.graphics.Color
import app.options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.CheckboxColors

/**
 * Accessor for CheckboxColors. All six properties are nullable android.graphics.Color, and each
 * carries the same U_2 entry as the class.
 */
public object CheckboxColorsDescriptor : Schema.IndexedPropertyAccessor {
    /**
     * CheckboxPropsDescriptor uses this descriptor as the type of its colors property. Changing an
     * index or type here changes how that nested value is described too.
     */
    public val descriptor: Schema.ClassDescriptor = Schema.ClassDescriptor(
        CheckboxColors::class.java,
        arrayOf(
            U_2(
                22,
                app.annotation.internal.ComponentAnnotation::class.java)
        ),
        arrayOf(
            Schema.PropertyDescriptor(
                "checkedColor",
                Schema.Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, app.annotation.field.PropTypeAnnotation::class.java)
                ),
                Schema.TypeDescriptors.classType(Color::class.java, true, null), 0, this
            ),
            Schema.PropertyDescriptor(
                "disabledCheckedColor",
                Schema.Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, app.annotation.field.PropTypeAnnotation::class.java)
                ),
                Schema.TypeDescriptors.classType(Color::class.java, true, null), 1, this
            ),
            Schema.PropertyDescriptor(
                "uncheckedColor",
                Schema.Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, app.annotation.field.PropTypeAnnotation::class.java)
                ),
                Schema.TypeDescriptors.classType(Color::class.java, true, null), 2, this
            ),
            Schema.PropertyDescriptor(
                "disabledUncheckedColor",
                Schema.Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, app.annotation.field.PropTypeAnnotation::class.java)
                ),
                Schema.TypeDescriptors.classType(Color::class.java, true, null), 3, this
            ),
            Schema.PropertyDescriptor(
                "checkmarkColor",
                Schema.Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, app.annotation.field.PropTypeAnnotation::class.java)
                ),
                Schema.TypeDescriptors.classType(Color::class.java, true, null), 4, this
            ),
            Schema.PropertyDescriptor(
                "disabledIndeterminateColor",
                Schema.Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, app.annotation.field.PropTypeAnnotation::class.java)
                ),
                Schema.TypeDescriptors.classType(Color::class.java, true, null), 5, this
            )
        ),
        arrayOf(
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption(), PropertyOption()
        )
    )

    /**
     * An unset colour is returned as null. Any index outside 0 to 5 throws
     * IndexOutOfBoundsException, with the index as its message.
     */
    public override fun getPropertyValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as CheckboxColors).checkedColor
        1 -> (target as CheckboxColors).disabledCheckedColor
        2 -> (target as CheckboxColors).uncheckedColor
        3 -> (target as CheckboxColors).disabledUncheckedColor
        4 -> (target as CheckboxColors).checkmarkColor
        5 -> (target as CheckboxColors).disabledIndeterminateColor
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Every index accepts null, which clears that colour. A value of another type, such as a
     * packed Int colour, fails the Color? cast and throws.
     */
    public override fun setPropertyValue(target: Any, index: Int, value: Any?) {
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
