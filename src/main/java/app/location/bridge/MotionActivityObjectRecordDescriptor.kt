/*
 * Reads and writes the two fields of MotionActivityObjectRecord by index, with activities at 0 and
 * timestamp at 1, and describes them in schema. Building schema reads
 * MotionActivitiesRecordDescriptor.schema, which in turn reads
 * MotionActivityStateRecordDescriptor.schema. First touching this object therefore initializes
 * that chain of descriptors before this one completes.
 */
package app.location.bridge

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import expo.modules.location.records.MotionActivitiesRecord
import expo.modules.location.records.MotionActivityObjectRecord
import props.PropTypeAnnotation

object MotionActivityObjectRecordDescriptor : IndexedPropertyAccessor {
    override fun getProperty(
        index: Int,
        thisObj: Any?,
    ): Any? =
        when (index) {
            0 -> (thisObj as MotionActivityObjectRecord).activities
            1 -> (thisObj as MotionActivityObjectRecord).timestamp
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun setProperty(
        thisObj: Any,
        index: Int,
        value: Any?,
    ) {
        // timestamp is cast to Double with no numeric conversion: a boxed Int such as 5 fails the
        // cast, while 5.0 is stored. Both indices use non-null casts, so null is rejected for
        // either field.
        when (index) {
            0 -> (thisObj as MotionActivityObjectRecord).activities =
                value as MotionActivitiesRecord
            1 -> (thisObj as MotionActivityObjectRecord).timestamp =
                value as Double
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * activities nests MotionActivitiesRecordDescriptor.schema and passes false to classType,
     * while timestamp uses the plain DOUBLE descriptor that matches its non-null Double cast.
     */
    val schema: ClassDescriptor =
        ClassDescriptor(
            MotionActivityObjectRecord::class.java,
            arrayOf(U_2(22, ComponentAnnotation::class.java)),
            arrayOf(
                PropertyDescriptor(
                    "activities",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.classType(MotionActivitiesRecord::class.java, false, MotionActivitiesRecordDescriptor.schema),
                    0,
                    this,
                ),
                PropertyDescriptor(
                    "timestamp",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.DOUBLE,
                    1,
                    this,
                ),
            ),
            EmptyDescriptorArrays.propertyOptions,
        )
}
