/*
 * Describes the three members of ElevatedCardProps (colors, elevation, modifiers) as a
 * ClassDescriptor, and acts as the accessor that reads and writes them by number. Each
 * PropertyDescriptor carries its index and this object as its propertyAccessor, so anyone holding
 * the descriptor reaches the value through getProperty or setProperty with that index. The index
 * in each table entry must match the getter branch and the setter branch for the same member.
 */
package app.coroutines

import expo.modules.ui.CardColors
import expo.modules.ui.ElevatedCardProps
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import descriptors.EmptyDescriptorArrays
import props.ButtonModifiersAnnotation

// Property table for ElevatedCardProps; member indices match the get/set cases below.
public object ElevatedCardPropsDescriptor : IndexedPropertyAccessor {
    /**
     * Built once, when the object is first used. The colors entry reads
     * CardColorsDescriptor.descriptor, so that object is initialized first. modifiers is described
     * as a non-null List of non-null Maps from String to nullable Any.
     */
    @JvmField
    public val descriptor: ClassDescriptor =
        ClassDescriptor(
            clazz = ElevatedCardProps::class.java,
            annotations = arrayOf(U_2(22, ButtonModifiersAnnotation::class.java)),
            properties = arrayOf(PropertyDescriptor(
                            name = "colors",
                            visibility = Visibility.PUBLIC,
                            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
                            type = TypeDescriptors.classType(
                                clazz = CardColors::class.java,
                                isMarkedNullable = false,
                                descriptor = CardColorsDescriptor.descriptor
                            ),
                            index = 0,
                            propertyAccessor = this@ElevatedCardPropsDescriptor
                            ),
                PropertyDescriptor(
                            name = "elevation",
                            visibility = Visibility.PUBLIC,
                            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
                            type = TypeDescriptors.NULLABLE_FLOAT,
                            index = 1,
                            propertyAccessor = this@ElevatedCardPropsDescriptor
                            ),
                PropertyDescriptor(
                            name = "modifiers",
                            visibility = Visibility.PUBLIC,
                            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
                            type = TypeDescriptors.parameterizedType(
                                clazz = List::class.java,
                                isMarkedNullable = false,
                                listOf(TypeDescriptors.parameterizedType(
                                        clazz = Map::class.java,
                                        isMarkedNullable = false,
                                        listOf(TypeDescriptors.STRING, TypeDescriptors.classType(
                                                clazz = Any::class.java,
                                                isMarkedNullable = true,
                                                descriptor = null
                                                ))
                                        ))),
                            index = 2,
                            propertyAccessor = this@ElevatedCardPropsDescriptor
                            )),
            propertyOptions = arrayOf(PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
                    PropertyOption(), PropertyOption(), PropertyOption()))

    /**
     * Returns the member's value unchanged, and elevation can come back null. Passing null, or an
     * instance of another class, makes the cast throw. An index outside 0..2 throws
     * IndexOutOfBoundsException whose message is the index, so index 5 gives "5".
     */
    public override fun getProperty(index: Int, instance: Any?): Any? = when (index) {
        0 -> (instance as ElevatedCardProps).colors
        1 -> ((instance as ElevatedCardProps).elevation)
        2 -> (instance as ElevatedCardProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Plain casts do no conversion, so value must already have the member's runtime type. For
     * example, a Double passed for elevation fails with ClassCastException instead of being
     * narrowed to Float.
     */
    public override fun setProperty(instance: Any, index: Int, value: Any?) {
        when (index) {
            // colors is non-null, so a null value fails this cast. elevation, in the next branch,
            // accepts null.
            0 -> (instance as ElevatedCardProps).colors = value as
                    CardColors
            1 -> (instance as ElevatedCardProps).elevation = (value as Float?)
            // Generic arguments are erased, so this cast only checks that value is a List. Wrong
            // element types show up later, when the entries are read.
            2 -> (instance as ElevatedCardProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
