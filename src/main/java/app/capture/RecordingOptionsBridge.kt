/*
 * Exposes the two Int fields of RecordingOptions by number: maxDuration is index 0 and maxFileSize
 * is index 1. The companion builds a single ClassDescriptor whose two property descriptors share
 * one RecordingOptionsBridge. getProperty and setProperty then map each index to its field,
 * casting the receiver in every branch.
 */
package app.capture

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.camera.RecordingOptions
import options.PropertyOption
import props.PropTypeAnnotation

/**
 * The indexes in the descriptor and in both when blocks must agree. A new property needs the next
 * number in all three places.
 */
class RecordingOptionsBridge : IndexedPropertyAccessor {

    companion object {
        // Describes the properties of RecordingOptions; each one is read and written by index through this accessor.
        @JvmField
        val recordingOptionsDescriptor: ClassDescriptor =
            run {
                // This accessor is stateless and shared by both descriptors, so it must exist
                // before they are built.
                val accessor = RecordingOptionsBridge()
                ClassDescriptor(
                    RecordingOptions::class.java,
                    arrayOf(
                        U_2(22, ComponentAnnotation::class.java),
                    ),
                    arrayOf(
                        PropertyDescriptor(
                            "maxDuration",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.INT,
                            0,
                            accessor,
                        ),
                        PropertyDescriptor(
                            "maxFileSize",
                            Visibility.PUBLIC,
                            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            TypeDescriptors.INT,
                            1,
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
                    ),
                )
            }
    }

    /**
     * Returns the field as a boxed Int. A receiver that is not a RecordingOptions throws
     * ClassCastException, and index 2 or higher throws IndexOutOfBoundsException.
     */
    override fun getProperty(
        index: Int,
        receiver: Any?,
    ): Any? {
        return when (index) {
            0 -> (receiver as RecordingOptions).maxDuration
            1 -> (receiver as RecordingOptions).maxFileSize
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun setProperty(
        receiver: Any,
        index: Int,
        value: Any?,
    ) {
        when (index) {
            // Needs a boxed Int. A Long such as 30L throws ClassCastException, and null throws
            // because the cast is non-null.
            0 -> (receiver as RecordingOptions).maxDuration = value as Int
            1 -> (receiver as RecordingOptions).maxFileSize = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
