package app.coroutines

import app.annotation.props.ButtonModifiersAnnotation
import app.options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.CheckboxColors
import expo.modules.ui.CheckboxProps

/**
 * Accessor for CheckboxProps. The colors property points at CheckboxColorsDescriptor.descriptor,
 * so its nested fields follow that object's indices and nullable Color types. colors itself is
 * declared non-nullable.
 */
public object CheckboxPropsDescriptor : Schema.IndexedPropertyAccessor {
    public val descriptor: Schema.ClassDescriptor = Schema.ClassDescriptor(
        CheckboxProps::class.java,
        arrayOf(
            U_2(
                22,
                ButtonModifiersAnnotation::class.java)
        ),
        arrayOf(
            Schema.PropertyDescriptor(
                "value",
                Schema.Visibility.PUBLIC,
                Schema.EmptyDescriptorArrays.annotations,
                Schema.TypeDescriptors.booleanType, 0, this
            ),
            Schema.PropertyDescriptor(
                "enabled",
                Schema.Visibility.PUBLIC,
                Schema.EmptyDescriptorArrays.annotations,
                Schema.TypeDescriptors.booleanType, 1, this
            ),
            Schema.PropertyDescriptor(
                "nativeClickable",
                Schema.Visibility.PUBLIC,
                Schema.EmptyDescriptorArrays.annotations,
                Schema.TypeDescriptors.booleanType, 2, this
            ),
            Schema.PropertyDescriptor(
                "colors",
                Schema.Visibility.PUBLIC,
                Schema.EmptyDescriptorArrays.annotations,
                Schema.TypeDescriptors.classType(CheckboxColors::class.java, false,
                    CheckboxColorsDescriptor.descriptor), 3, this
            ),
            Schema.PropertyDescriptor(
                "modifiers",
                Schema.Visibility.PUBLIC,
                Schema.EmptyDescriptorArrays.annotations,
                Schema.TypeDescriptors.parameterizedType(List::class.java, false,
                    listOf(
                        Schema.TypeDescriptors.parameterizedType(Map::class.java, false,
                            listOf(
                                Schema.TypeDescriptors.stringType,
                                Schema.TypeDescriptors.classType(Any::class.java, true,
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
     * Indices 0 to 4 follow the descriptor order above. Anything else throws
     * IndexOutOfBoundsException, with the index as its message.
     */
    public override fun getPropertyValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as CheckboxProps).value
        1 -> (target as CheckboxProps).enabled
        2 -> (target as CheckboxProps).nativeClickable
        3 -> (target as CheckboxProps).colors
        4 -> (target as CheckboxProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    public override fun setPropertyValue(target: Any, index: Int, value: Any?) {
        when (index) {
            // Indices 0 to 2 are plain Booleans, so null fails the cast here.
            0 -> (target as CheckboxProps).value = (value as Boolean)
            1 -> (target as CheckboxProps).enabled = (value as Boolean)
            2 -> (target as CheckboxProps).nativeClickable = (value as Boolean)
            // A CheckboxColors instance is required. A map or null fails the cast, so raw input
            // must already be converted to CheckboxColors before this call.
            3 -> (target as CheckboxProps).colors = (value as CheckboxColors)
            // Only the List is checked at run time. Wrong Map or element types are stored and
            // surface only when read.
            4 -> (target as CheckboxProps).modifiers =
                    (value as List<Map<String, Any?>>)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
