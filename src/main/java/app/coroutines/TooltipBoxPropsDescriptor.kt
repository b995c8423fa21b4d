/*
 * Describes five properties of TooltipBoxViewProps and reads or writes them by index.
 * isPersistent, enableUserInput and focusable use BOOLEAN. hasAction uses NULLABLE_BOOLEAN and is
 * the only property whose setter accepts null. modifiers has the same list-of-maps type used by
 * the checkbox and search bar descriptors.
 */
package app.coroutines

import props.ButtonModifiersAnnotation
import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.TooltipBoxViewProps
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

public object TooltipBoxPropsDescriptor : IndexedPropertyAccessor {
    /**
     * Indexes 0 to 4 in the property list must match the branches in getProperty and setProperty.
     * Inserting a property means renumbering in all three places.
     */
    public val descriptor: ClassDescriptor = ClassDescriptor(
        TooltipBoxViewProps::class.java,
        arrayOf(
            U_2(
                22,
                ButtonModifiersAnnotation::class.java)
        ),
        arrayOf(
            PropertyDescriptor(
                "isPersistent",
                Visibility.PUBLIC,
                EmptyDescriptorArrays.NO_ANNOTATIONS,
                TypeDescriptors.BOOLEAN, 0, this
            ),
            PropertyDescriptor(
                "hasAction",
                Visibility.PUBLIC,
                EmptyDescriptorArrays.NO_ANNOTATIONS,
                TypeDescriptors.NULLABLE_BOOLEAN, 1, this
            ),
            PropertyDescriptor(
                "enableUserInput",
                Visibility.PUBLIC,
                EmptyDescriptorArrays.NO_ANNOTATIONS,
                TypeDescriptors.BOOLEAN, 2, this
            ),
            PropertyDescriptor(
                "focusable",
                Visibility.PUBLIC,
                EmptyDescriptorArrays.NO_ANNOTATIONS,
                TypeDescriptors.BOOLEAN, 3, this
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
     * An unknown index throws IndexOutOfBoundsException. A null or wrongly typed target throws on
     * the cast.
     */
    public override fun getProperty(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as TooltipBoxViewProps).isPersistent
        1 -> (target as TooltipBoxViewProps).hasAction
        2 -> (target as TooltipBoxViewProps).enableUserInput
        3 -> (target as TooltipBoxViewProps).focusable
        4 -> (target as TooltipBoxViewProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * For example, setProperty(t, 1, null) clears hasAction, while setProperty(t, 0, null) throws,
     * because isPersistent is cast to non-null Boolean.
     */
    public override fun setProperty(target: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (target as TooltipBoxViewProps).isPersistent = (value as Boolean)
            1 -> (target as TooltipBoxViewProps).hasAction = (value as Boolean?)
            2 -> (target as TooltipBoxViewProps).enableUserInput = (value as Boolean)
            3 -> (target as TooltipBoxViewProps).focusable = (value as Boolean)
            // Generic arguments are erased, so only the List type is checked here. The element and
            // value types are not checked.
            4 -> (target as TooltipBoxViewProps).modifiers =
                    (value as List<Map<String, Any?>>)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
