/*
 * Exposes the twelve fields of PictureOptions to generic code by number instead of by name. The
 * companion builds one ClassDescriptor that lists each property's name, visibility, annotations,
 * type and index, and every entry points at the same PictureOptionsBridge. Code that holds the
 * descriptor reads a field by passing that index and an options object to getProperty, and writes
 * it with setProperty. Both methods cast the receiver to PictureOptions in each branch, so the
 * descriptor's type for an index and the cast in setProperty for that index must describe the same
 * field.
 */
package app.capture

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.camera.PictureFormat
import expo.modules.camera.PictureOptions
import options.PropertyOption
import props.PropTypeAnnotation

/**
 * Reads and writes PictureOptions fields by numeric index. The index given to each
 * PropertyDescriptor below must match the branch with the same number in getProperty and
 * setProperty, so a new property needs the same number in all three places.
 */
class PictureOptionsBridge : IndexedPropertyAccessor {

    companion object {
        // Describes the properties of PictureOptions; each one is read and written by index through this accessor.
        @JvmField
        val pictureOptionsDescriptor: ClassDescriptor =
            run {
                // The accessor has no fields, so one instance serves every PictureOptions object.
                // It is created first because each PropertyDescriptor below takes it as an
                // argument.
                val accessor = PictureOptionsBridge()
                // The run block returns this ClassDescriptor as the field's value. It pairs
                // PictureOptions and its class-level annotation with the property descriptors,
                // listed in index order 0 to 11, and with the PropertyOption array.
                ClassDescriptor(
                    PictureOptions::class.java,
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
                            "exif",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.BOOLEAN,
                            2,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "additionalExif",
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
                            3,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "mirror",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.BOOLEAN,
                            4,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "skipProcessing",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.BOOLEAN,
                            5,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "imageType",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.classType(PictureFormat::class.java, false, null),
                            6,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "fastMode",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.BOOLEAN,
                            7,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "id",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.NULLABLE_INT,
                            8,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "maxDownsampling",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.INT,
                            9,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "shutterSound",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.BOOLEAN,
                            10,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "pictureRef",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.BOOLEAN,
                            11,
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
                        PropertyOption(),
                        PropertyOption(),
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
     * Picks the field by index and casts the receiver inside that branch, so a null receiver or
     * another type throws before anything is read. Primitive fields come back boxed as Any?. For
     * example, getProperty(0, options) returns a Double, and getProperty(12, options) throws
     * IndexOutOfBoundsException with the message "12".
     */
    override fun getProperty(
        index: Int,
        receiver: Any?,
    ): Any? {
        // Each index here must name the same field as the PropertyDescriptor that carries that
        // index. A mismatch returns the wrong field without any error when the types happen to
        // agree.
        return when (index) {
            0 -> (receiver as PictureOptions).quality
            1 -> (receiver as PictureOptions).base64
            2 -> (receiver as PictureOptions).exif
            3 -> (receiver as PictureOptions).additionalExif
            4 -> (receiver as PictureOptions).mirror
            5 -> (receiver as PictureOptions).skipProcessing
            // Returns the stored PictureFormat value itself. It is not converted to a name or a
            // number.
            6 -> (receiver as PictureOptions).imageType
            7 -> (receiver as PictureOptions).fastMode
            // The descriptor types id as NULLABLE_INT, matching the Int? cast in setProperty, so
            // callers must accept null from this index.
            8 -> (receiver as PictureOptions).id
            9 -> (receiver as PictureOptions).maxDownsampling
            10 -> (receiver as PictureOptions).shutterSound
            // Index 11 is the highest that is handled. Any larger or negative index falls through
            // to the exception below.
            11 -> (receiver as PictureOptions).pictureRef
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The argument order is receiver first, then index, which is the reverse of getProperty. The
     * receiver cast and the value cast both run before the assignment, so a failed cast leaves the
     * object unchanged. The casts do not convert numbers: value must already be the exact boxed
     * type.
     */
    override fun setProperty(
        receiver: Any,
        index: Int,
        value: Any?,
    ) {
        when (index) {
            // Needs a boxed Double. Passing 1.0 stores 1.0, but passing the Int 1 throws
            // ClassCastException. Passing null also throws, because the cast is to a non-null
            // type.
            0 -> (receiver as PictureOptions).quality = value as Double
            1 -> (receiver as PictureOptions).base64 = value as Boolean
            2 -> (receiver as PictureOptions).exif = value as Boolean
            // The cast checks only that value is a Map or null. Its keys and values are not
            // inspected here, even though the descriptor declares String keys.
            3 -> (receiver as PictureOptions).additionalExif = value as Map<*, *>?
            4 -> (receiver as PictureOptions).mirror = value as Boolean
            5 -> (receiver as PictureOptions).skipProcessing = value as Boolean
            // Needs a PictureFormat instance. A string naming a format, or null, throws instead of
            // being converted.
            6 -> (receiver as PictureOptions).imageType = value as PictureFormat
            7 -> (receiver as PictureOptions).fastMode = value as Boolean
            // This is the only non-map branch whose cast allows null, so setProperty(options, 8,
            // null) stores null.
            8 -> (receiver as PictureOptions).id = value as Int?
            9 -> (receiver as PictureOptions).maxDownsampling = value as Int
            10 -> (receiver as PictureOptions).shutterSound = value as Boolean
            // Adding a property means adding a branch here, a branch in getProperty and a
            // PropertyDescriptor, all with the same new index.
            11 -> (receiver as PictureOptions).pictureRef = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
