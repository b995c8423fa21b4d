/*
 * Maps twelve address fields of a ReverseGeocodeResponse to fixed indices, so descriptor-driven
 * code can read and write them without reflection. The descriptor records each field's name, type
 * and index and passes this object to every entry, which routes accesses back to getProperty and
 * setProperty. Field order here is the contract: the descriptor list, the getter branches and the
 * setter branches must use the same numbers. Because nearly every field is a nullable string, a
 * mismatch would read or write the wrong field without any cast failing.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.ReverseGeocodeResponse
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

// Index-based property access for ReverseGeocodeResponse; indices match the order of the property descriptors.
object ReverseGeocodeResponseAccessor : IndexedPropertyAccessor {
    /**
     * Eleven of the twelve properties are nullable strings. isoCountryCode at index 9 is the only
     * non-nullable one, and no property options are attached.
     */
    val descriptor = ClassDescriptor(
        ReverseGeocodeResponse::class.java,
        arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
            PropertyDescriptor(
                "city",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                0,
                this
            ),
            PropertyDescriptor(
                "district",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                1,
                this
            ),
            PropertyDescriptor(
                "streetNumber",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                2,
                this
            ),
            PropertyDescriptor(
                "street",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                3,
                this
            ),
            PropertyDescriptor(
                "region",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                4,
                this
            ),
            PropertyDescriptor(
                "subregion",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                5,
                this
            ),
            PropertyDescriptor(
                "country",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                6,
                this
            ),
            PropertyDescriptor(
                "postalCode",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                7,
                this
            ),
            PropertyDescriptor(
                "name",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                8,
                this
            ),
            PropertyDescriptor(
                "isoCountryCode",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.STRING,
                9,
                this
            ),
            PropertyDescriptor(
                "timezone",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                10,
                this
            ),
            PropertyDescriptor(
                "formattedAddress",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                11,
                this
            ),
        ),
        EmptyDescriptorArrays.propertyOptions
    )

    override fun getProperty(
        index: Int,
        obj: Any?
    ): Any? {
        // The when is evaluated before any cast, so index 12 or -1 raises
        // IndexOutOfBoundsException with the message "12" or "-1", whatever obj is. A valid index
        // with a null obj fails at the cast.
        return when (index) {
            0 -> (obj as ReverseGeocodeResponse).city
            1 -> (obj as ReverseGeocodeResponse).district
            2 -> (obj as ReverseGeocodeResponse).streetNumber
            3 -> (obj as ReverseGeocodeResponse).street
            4 -> (obj as ReverseGeocodeResponse).region
            5 -> (obj as ReverseGeocodeResponse).subregion
            6 -> (obj as ReverseGeocodeResponse).country
            7 -> (obj as ReverseGeocodeResponse).postalCode
            8 -> (obj as ReverseGeocodeResponse).name
            // isoCountryCode is read like the other fields. Its non-null guarantee comes only from
            // the setter and the descriptor, since the Any? return type carries no nullability.
            9 -> (obj as ReverseGeocodeResponse).isoCountryCode
            10 -> (obj as ReverseGeocodeResponse).timezone
            11 -> (obj as ReverseGeocodeResponse).formattedAddress
            else -> throw IndexOutOfBoundsException(index.toString() + "")
        }
    }

    /**
     * Mutates obj in place and returns nothing. obj is non-nullable in the signature, unlike the
     * getter's parameter, so Kotlin callers cannot pass a null target.
     */
    override fun setProperty(
        obj: Any,
        index: Int,
        value: Any?
    ) {
        // Every value must already be a String or null, because no conversion is done. An Integer
        // postal code such as 12345 fails with ClassCastException instead of being turned into
        // text.
        when (index) {
            // City and every other index except 9 accept null. Index 9 casts to a non-nullable
            // String, so a null value there fails, matching its STRING type descriptor.
            0 -> (obj as ReverseGeocodeResponse).city = value as String?
            1 -> (obj as ReverseGeocodeResponse).district = value as String?
            2 -> (obj as ReverseGeocodeResponse).streetNumber = value as String?
            3 -> (obj as ReverseGeocodeResponse).street = value as String?
            4 -> (obj as ReverseGeocodeResponse).region = value as String?
            5 -> (obj as ReverseGeocodeResponse).subregion = value as String?
            6 -> (obj as ReverseGeocodeResponse).country = value as String?
            7 -> (obj as ReverseGeocodeResponse).postalCode = value as String?
            8 -> (obj as ReverseGeocodeResponse).name = value as String?
            9 -> (obj as ReverseGeocodeResponse).isoCountryCode = value as String
            10 -> (obj as ReverseGeocodeResponse).timezone = value as String?
            11 -> (obj as ReverseGeocodeResponse).formattedAddress = value as String?
            else -> throw IndexOutOfBoundsException(index.toString() + "")
        }
    }
}
