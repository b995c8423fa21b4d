/*
 * Describes the four members of PullToRefreshBoxProps as a ClassDescriptor and reads and writes
 * them by index for whoever holds that descriptor. Each PropertyDescriptor names this object as
 * its accessor, together with an index from 0 to 3. getProperty and setProperty map that same
 * index back to the member. Reordering or adding a member means changing the table entry, the
 * getter branch and the setter branch together.
 */
package app.coroutines

import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.PullToRefreshBoxProps
import expo.modules.ui.PullToRefreshIndicatorProps
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import descriptors.EmptyDescriptorArrays
import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import props.ButtonModifiersAnnotation

// Property table for PullToRefreshBoxProps; member indices match the get/set cases below.
public object PullToRefreshBoxPropsDescriptor : IndexedPropertyAccessor {
    /**
     * isRefreshing is a non-null boolean. contentAlignment is nullable and has no nested
     * descriptor. indicator is non-null and links
     * PullToRefreshIndicatorPropsDescriptor.descriptor, so that object is initialized before this
     * value is complete. modifiers is the same List of String-keyed Maps used by the other prop
     * classes.
     */
    @JvmField
    public val descriptor: ClassDescriptor =
        ClassDescriptor(
            clazz = PullToRefreshBoxProps::class.java,
            annotations = arrayOf(U_2(22, ButtonModifiersAnnotation::class.java)),
            properties = arrayOf(PropertyDescriptor(
                            name = "isRefreshing",
                            visibility = Visibility.PUBLIC,
                            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
                            type = TypeDescriptors.BOOLEAN,
                            index = 0,
                            propertyAccessor = this@PullToRefreshBoxPropsDescriptor
                            ),
                PropertyDescriptor(
                            name = "contentAlignment",
                            visibility = Visibility.PUBLIC,
                            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
                            type = TypeDescriptors.classType(
                                clazz = ContentAlignment::class.java,
                                isMarkedNullable = true,
                                descriptor = null
                                ),
                            index = 1,
                            propertyAccessor = this@PullToRefreshBoxPropsDescriptor
                            ),
                PropertyDescriptor(
                            name = "indicator",
                            visibility = Visibility.PUBLIC,
                            annotations = EmptyDescriptorArrays.NO_ANNOTATIONS,
                            type = TypeDescriptors.classType(
                                clazz = PullToRefreshIndicatorProps::class.java,
                                isMarkedNullable = false,
                                descriptor = PullToRefreshIndicatorPropsDescriptor.descriptor
                                ),
                            index = 2,
                            propertyAccessor = this@PullToRefreshBoxPropsDescriptor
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
                            index = 3,
                            propertyAccessor = this@PullToRefreshBoxPropsDescriptor
                            )),
            propertyOptions = arrayOf(PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
                    PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption()))

    /**
     * Reads the member for an index from 0 to 3 without conversion. A null instance, or an
     * instance of another class, fails the cast. Any other index throws IndexOutOfBoundsException
     * carrying the index as its message, so -1 gives "-1".
     */
    public override fun getProperty(index: Int, instance: Any?): Any? = when (index) {
        // Because the return type is Any?, the Boolean is returned boxed.
        0 -> (instance as PullToRefreshBoxProps).isRefreshing
        // This is the only member here that may come back null.
        1 -> ((instance as PullToRefreshBoxProps).contentAlignment)
        2 -> (instance as PullToRefreshBoxProps).indicator
        3 -> (instance as PullToRefreshBoxProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Assigns value to the member chosen by index, checked only by a cast. A wrong type throws
     * ClassCastException and leaves the instance unchanged.
     */
    public override fun setProperty(instance: Any, index: Int, value: Any?) {
        when (index) {
            // A null value or a non-Boolean value fails here. A Boolean is unboxed into the
            // property.
            0 -> (instance as PullToRefreshBoxProps).isRefreshing = value as Boolean
            1 -> (instance as PullToRefreshBoxProps).contentAlignment = (value as ContentAlignment?)
            // indicator is non-null, so null is rejected. The value must already be a
            // PullToRefreshIndicatorProps; a map of its fields is not converted.
            2 -> (instance as PullToRefreshBoxProps).indicator = value as PullToRefreshIndicatorProps
            // Because of erasure, only the outer List type is checked. Map keys and values are not
            // checked at this point.
            3 -> (instance as PullToRefreshBoxProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
