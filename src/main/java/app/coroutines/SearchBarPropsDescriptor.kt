/*
 * Describes SearchBarProps as a single modifiers property at index 0, and reads or writes it
 * through getProperty and setProperty. The property is a non-null list of maps from String to
 * nullable values. The class-level annotation entry uses ButtonModifiersAnnotation, as the
 * checkbox and tooltip props descriptors do.
 */
package app.coroutines

import props.ButtonModifiersAnnotation
import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.SearchBarProps
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

public object SearchBarPropsDescriptor : IndexedPropertyAccessor {
    /**
     * The nested parameterizedType calls record List<Map<String, Any?>> in full, keeping the
     * element and value types that erasure drops from the runtime class.
     */
    public val descriptor: ClassDescriptor = ClassDescriptor(
        SearchBarProps::class.java,
        arrayOf(
            U_2(
                22,
                ButtonModifiersAnnotation::class.java)
        ),
        arrayOf(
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
                    )), 0, this
            )
        ),
        arrayOf(
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption()
        )
    )

    /**
     * Any index other than 0 throws IndexOutOfBoundsException. A null or wrongly typed target
     * throws on the cast.
     */
    public override fun getProperty(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as SearchBarProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * This cast checks only the List type. Map keys and values are not inspected, and a null value
     * throws.
     */
    public override fun setProperty(target: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (target as SearchBarProps).modifiers = (value as List<Map<String, Any?>>)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
