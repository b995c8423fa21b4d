package app.coroutines

import app.annotation.props.ButtonModifiersAnnotation
import app.options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.SearchBarProps

/**
 * Single-property accessor. "modifiers" is index 0, typed as a non-null List of non-null Maps from
 * String to nullable Any.
 */
public object SearchBarPropsDescriptor : Schema.IndexedPropertyAccessor {
    public val descriptor: Schema.ClassDescriptor = Schema.ClassDescriptor(
        SearchBarProps::class.java,
        arrayOf(
            U_2(
                22,
                ButtonModifiersAnnotation::class.java)
        ),
        arrayOf(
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
                    )), 0, this
            )
        ),
        arrayOf(
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption()
        )
    )

    public override fun getPropertyValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as SearchBarProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    public override fun setPropertyValue(target: Any, index: Int, value: Any?) {
        when (index) {
            // Only the List is checked at run time, because the element types are erased. Wrong
            // elements are stored and fail only when read. Null fails the cast, and an empty list
            // is accepted.
            0 -> (target as SearchBarProps).modifiers = (value as List<Map<String, Any?>>)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
