/*
 * Exposes the three fields of SavePictureOptions by number. Quality is a Double, base64 is a
 * Boolean, and metadata is a map with String keys. The companion builds a single ClassDescriptor
 * whose property descriptors all point at one shared SavePictureOptionsBridge. Generic code uses
 * those indexes with getProperty to read a field, or with setProperty to write one, and each call
 * casts the receiver to SavePictureOptions before touching it.
 */
package app.capture

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.camera.SavePictureOptions
import options.PropertyOption
import props.PropTypeAnnotation

/**
 * Reads and writes SavePictureOptions fields by index. Quality is 0, base64 is 1 and metadata is
 * 2, matching the numbers in the descriptor below. getProperty and setProperty must change together
 * with it.
 */
class SavePictureOptionsBridge : IndexedPropertyAccessor {

    companion object {
        // Describes the properties of SavePictureOptions; each one is read and written by index through this accessor.
        @JvmField
        val savePictureOptionsDescriptor: ClassDescriptor =
            run {
                // There is one stateless instance for every SavePictureOptions object. It is
                // created before the descriptors because each descriptor stores a reference to it.
                val accessor = SavePictureOptionsBridge()
                // Lists the properties in index order 0 to 2 next to the class annotation and the
                // PropertyOption array. The run block yields this descriptor as the field's value.
                ClassDescriptor(
                    SavePictureOptions::class.java,
                    arrayOf(
                        U_2(22, ComponentAnnotation::class.java),
                    ),
                    arrayOf(
                        PropertyDescriptor(
                            "quality",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.DOUBLE,
                            0,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "base64",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.BOOLEAN,
                            1,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "metadata",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.parameterizedType(
                                Map::class.java,
                                true,
                                listOf(
                                    TypeDescriptors.STRING,
                                    TypeDescriptors.classType(Any::class.java, false, null),
                                ),
                            ),
                            2,
                            accessor,
                        ),
                    ),
                    arrayOf(
                        PropertyOption(),
                        PropertyOption(),
                        PropertyOption(),
                        PropertyOption(),
                        PropertyOption(),
                        PropertyOption(),
                        PropertyOption(),
                    ),
                )
            }
    }

    /**
     * A null receiver or one of another class throws before any field is read. For example,
     * getProperty(1, options) returns a boxed Boolean, and getProperty(3, options) throws
     * IndexOutOfBoundsException("3").
     */
    override fun getProperty(
        index: Int,
        receiver: Any?,
    ): Any? {
        return when (index) {
            0 -> (receiver as SavePictureOptions).quality
            1 -> (receiver as SavePictureOptions).base64
            // Returns the map as stored, typed only as Any? to callers. They must cast it
            // themselves to use its entries.
            2 -> (receiver as SavePictureOptions).metadata
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The receiver comes first and the index second, unlike in getProperty. Both casts run before
     * the assignment, so a wrong receiver or value type throws and leaves the object as it was.
     */
    override fun setProperty(
        receiver: Any,
        index: Int,
        value: Any?,
    ) {
        when (index) {
            // Needs a boxed Double. The value 0.5 is stored, while the Int 1 or null throws
            // instead of being widened.
            0 -> (receiver as SavePictureOptions).quality = value as Double
            1 -> (receiver as SavePictureOptions).base64 = value as Boolean
            // Accepts null or any Map. Only the Map type is checked at runtime, so the String keys
            // declared in the descriptor are not enforced here.
            2 -> (receiver as SavePictureOptions).metadata = value as Map<*, *>?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
