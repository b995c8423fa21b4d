/*
 * Reads and writes the four fields of LocationTaskServiceOptions by index 0 to 3, and schema
 * describes the same fields with matching indices, names and nullable types. A caller holding
 * schema takes a PropertyDescriptor's index and passes it, with the target object, to getProperty
 * or setProperty. The numbers in both when blocks and in the descriptors must therefore stay in
 * step: reordering one without the others would send a read or write to the wrong field.
 */
package app.location.bridge

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.location.records.LocationTaskServiceOptions
import props.PropTypeAnnotation
import options.PropertyOption

object LocationTaskServiceOptionsDescriptor : IndexedPropertyAccessor {
    /**
     * Casts thisObj to LocationTaskServiceOptions before each read, so a null or differently typed
     * object fails the cast. Any index outside 0..3 throws IndexOutOfBoundsException with the
     * index as its message; for example, index 4 gives the message "4".
     */
    override fun getProperty(
        index: Int,
        thisObj: Any?,
    ): Any? =
        when (index) {
            0 -> (thisObj as LocationTaskServiceOptions).notificationTitle
            1 -> (thisObj as LocationTaskServiceOptions).notificationBody
            2 -> (thisObj as LocationTaskServiceOptions).killServiceOnDestroy
            3 -> (thisObj as LocationTaskServiceOptions).notificationColor
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun setProperty(
        thisObj: Any,
        index: Int,
        value: Any?,
    ) {
        // Every cast here is to a nullable type, so null is stored as given for all four fields. A
        // value of the wrong type, such as a Boolean at index 0, fails the cast before the
        // assignment runs.
        when (index) {
            0 -> (thisObj as LocationTaskServiceOptions).notificationTitle =
                value as String?
            1 -> (thisObj as LocationTaskServiceOptions).notificationBody =
                value as String?
            2 -> (thisObj as LocationTaskServiceOptions).killServiceOnDestroy =
                value as Boolean?
            3 -> (thisObj as LocationTaskServiceOptions).notificationColor =
                value as String?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Built while the object initializes, passing the object itself as the accessor for every
     * property. The last argument is a single PropertyOption, unlike the other descriptors here,
     * which pass EmptyDescriptorArrays.propertyOptions.
     */
    val schema: ClassDescriptor =
        ClassDescriptor(
            LocationTaskServiceOptions::class.java,
            arrayOf(U_2(22, ComponentAnnotation::class.java)),
            arrayOf(
                PropertyDescriptor(
                    "notificationTitle",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.NULLABLE_STRING,
                    0,
                    this,
                ),
                PropertyDescriptor(
                    "notificationBody",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.NULLABLE_STRING,
                    1,
                    this,
                ),
                PropertyDescriptor(
                    "killServiceOnDestroy",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.NULLABLE_BOOLEAN,
                    2,
                    this,
                ),
                PropertyDescriptor(
                    "notificationColor",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.NULLABLE_STRING,
                    3,
                    this,
                ),
            ),
            arrayOf(PropertyOption()),
        )
}
