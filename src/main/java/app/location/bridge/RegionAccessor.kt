/*
 * Exposes the seven properties of a Region by integer index, so descriptor-driven code can read
 * and write them without reflection. The descriptor records each property's name, type and index,
 * and hands this object to every entry, so reads and writes made through it land in getProperty
 * and setProperty. Indices 0 to 6 must stay aligned across the descriptor, the getter and the
 * setter; adding or reordering a field means editing all three together.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.GeofencingRegionState
import expo.modules.location.records.Region
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption

// Index-based property access for Region; indices match the order of the property descriptors.
object RegionAccessor : IndexedPropertyAccessor {
    /**
     * Built once, when the object is first used. The type descriptors mirror the setter casts:
     * identifier, notifyOnEnter, notifyOnExit and radius are nullable, while latitude, longitude
     * and state are not. Unlike the other accessors here, it carries one default PropertyOption
     * rather than an empty array.
     */
    val descriptor = ClassDescriptor(
        Region::class.java,
        arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
            PropertyDescriptor(
                "identifier",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_STRING,
                0,
                this
            ),
            PropertyDescriptor(
                "latitude",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.DOUBLE,
                1,
                this
            ),
            PropertyDescriptor(
                "longitude",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.DOUBLE,
                2,
                this
            ),
            PropertyDescriptor(
                "notifyOnEnter",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_BOOLEAN,
                3,
                this
            ),
            PropertyDescriptor(
                "notifyOnExit",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_BOOLEAN,
                4,
                this
            ),
            PropertyDescriptor(
                "radius",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.NULLABLE_DOUBLE,
                5,
                this
            ),
            PropertyDescriptor(
                "state",
                Visibility.PUBLIC,
                arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                TypeDescriptors.classType(GeofencingRegionState::class.java, false, null),
                6,
                this
            ),
        ),
        arrayOf<PropertyOption>(PropertyOption())
    )

    override fun getProperty(
        index: Int,
        obj: Any?
    ): Any? {
        // The index is matched before obj is cast. An unknown index such as 7 throws
        // IndexOutOfBoundsException with the message "7", even when obj is null or not a Region. A
        // known index with such an obj fails at the cast instead.
        return when (index) {
            0 -> (obj as Region).identifier
            1 -> (obj as Region).latitude
            2 -> (obj as Region).longitude
            3 -> (obj as Region).notifyOnEnter
            4 -> (obj as Region).notifyOnExit
            5 -> (obj as Region).radius
            6 -> (obj as Region).state
            else -> throw IndexOutOfBoundsException(index.toString() + "")
        }
    }

    /**
     * obj is non-nullable in this signature, unlike the getter's parameter, so Kotlin callers
     * cannot pass a null target.
     */
    override fun setProperty(
        obj: Any,
        index: Int,
        value: Any?
    ) {
        // Casts use the declared type and do no conversion, so for index 1 a boxed Integer 5 fails
        // with ClassCastException. A null value fails for indices 1, 2 and 6, while indices 0, 3,
        // 4 and 5 take null.
        when (index) {
            0 -> (obj as Region).identifier = value as String?
            1 -> (obj as Region).latitude = value as Double
            2 -> (obj as Region).longitude = value as Double
            3 -> (obj as Region).notifyOnEnter = value as Boolean?
            4 -> (obj as Region).notifyOnExit = value as Boolean?
            5 -> (obj as Region).radius = value as Double?
            6 -> (obj as Region).state = value as GeofencingRegionState
            else -> throw IndexOutOfBoundsException(index.toString() + "")
        }
    }
}
