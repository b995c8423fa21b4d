/*
 * Gives descriptor-driven code indexed read and write access to the four fields of a
 * ReverseGeocodeLocation. The descriptor records each field's name, type and index and passes this
 * object along, so reads and writes through it land in getProperty and setProperty. The numbering
 * must agree in all three places.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.ReverseGeocodeLocation
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

// Index-based property access for ReverseGeocodeLocation; indices match the order of the property descriptors.
object ReverseGeocodeLocationAccessor : IndexedPropertyAccessor {
    /**
     * No property options are attached. Latitude and longitude are declared non-nullable, while
     * accuracy and altitude allow null, matching the casts in setProperty.
     */
    val descriptor = ClassDescriptor(
        ReverseGeocodeLocation::class.java,
        arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
            PropertyDescriptor(
                "latitude",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.DOUBLE,
                0,
                this
            ),
            PropertyDescriptor(
                "longitude",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.DOUBLE,
                1,
                this
            ),
            PropertyDescriptor(
                "accuracy",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_FLOAT,
                2,
                this
            ),
            PropertyDescriptor(
                "altitude",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_DOUBLE,
                3,
                this
            ),
        ),
        EmptyDescriptorArrays.propertyOptions
    )

    override fun getProperty(
        index: Int,
        obj: Any?
    ): Any? {
        // An index outside 0 to 3 throws IndexOutOfBoundsException naming that index before obj is
        // touched. A valid index with a null or foreign obj fails at the cast.
        return when (index) {
            0 -> (obj as ReverseGeocodeLocation).latitude
            1 -> (obj as ReverseGeocodeLocation).longitude
            2 -> (obj as ReverseGeocodeLocation).accuracy
            3 -> (obj as ReverseGeocodeLocation).altitude
            else -> throw IndexOutOfBoundsException(index.toString() + "")
        }
    }

    override fun setProperty(
        obj: Any,
        index: Int,
        value: Any?
    ) {
        // Indices 0 and 1 reject null because they cast to a non-nullable Double. Indices 2 and 3
        // store null as given.
        when (index) {
            0 -> (obj as ReverseGeocodeLocation).latitude = value as Double
            1 -> (obj as ReverseGeocodeLocation).longitude = value as Double
            // Accuracy is a Float, not a Double. A boxed Double such as 12.5 throws
            // ClassCastException here because the cast performs no numeric conversion.
            2 -> (obj as ReverseGeocodeLocation).accuracy = value as Float?
            3 -> (obj as ReverseGeocodeLocation).altitude = value as Double?
            else -> throw IndexOutOfBoundsException(index.toString() + "")
        }
    }
}
