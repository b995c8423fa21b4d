/*
 * Exposes the six activity fields of MotionActivitiesRecord by index: getProperty and setProperty
 * turn indices 0 to 5 into field reads and writes. schema describes the same fields, each typed as
 * a non-null MotionActivityStateRecord that carries that record's own schema. Building schema
 * reads MotionActivityStateRecordDescriptor.schema, so first use of this object initializes that
 * descriptor before this one finishes. Callers take the index from a PropertyDescriptor and pass
 * it back here, so the indices in the descriptors and in both when blocks must agree.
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
import expo.modules.location.records.MotionActivityStateRecord
import props.PropTypeAnnotation

object MotionActivitiesRecordDescriptor : IndexedPropertyAccessor {
    /**
     * Returns the MotionActivityStateRecord held by the field for the index, in schema order, so
     * index 4 reads stationary and index 5 reads unknown. Index 6, or any negative index, throws
     * IndexOutOfBoundsException.
     */
    override fun getProperty(
        index: Int,
        thisObj: Any?,
    ): Any? =
        when (index) {
            0 -> (thisObj as MotionActivitiesRecord).automotive
            1 -> (thisObj as MotionActivitiesRecord).cycling
            2 -> (thisObj as MotionActivitiesRecord).running
            3 -> (thisObj as MotionActivitiesRecord).walking
            4 -> (thisObj as MotionActivitiesRecord).stationary
            5 -> (thisObj as MotionActivitiesRecord).unknown
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun setProperty(
        thisObj: Any,
        index: Int,
        value: Any?,
    ) {
        // Each value is cast to non-null MotionActivityStateRecord, so passing null throws instead
        // of clearing the field. A value of another type fails the cast, so nothing is assigned.
        when (index) {
            0 -> (thisObj as MotionActivitiesRecord).automotive =
                value as MotionActivityStateRecord
            1 -> (thisObj as MotionActivitiesRecord).cycling =
                value as MotionActivityStateRecord
            2 -> (thisObj as MotionActivitiesRecord).running =
                value as MotionActivityStateRecord
            3 -> (thisObj as MotionActivitiesRecord).walking =
                value as MotionActivityStateRecord
            4 -> (thisObj as MotionActivitiesRecord).stationary =
                value as MotionActivityStateRecord
            5 -> (thisObj as MotionActivitiesRecord).unknown =
                value as MotionActivityStateRecord
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Every entry passes false to classType, matching the non-null casts in setProperty. Each also
     * passes the nested schema, so a consumer can descend into each activity's detected and
     * confidence fields. The six PropertyDescriptor objects are listed in index order 0 to 5, the
     * same order the when blocks use.
     */
    val schema: ClassDescriptor =
        ClassDescriptor(
            MotionActivitiesRecord::class.java,
            arrayOf(U_2(22, ComponentAnnotation::class.java)),
            arrayOf(
                PropertyDescriptor(
                    "automotive",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.classType(MotionActivityStateRecord::class.java, false, MotionActivityStateRecordDescriptor.schema),
                    0,
                    this,
                ),
                PropertyDescriptor(
                    "cycling",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.classType(MotionActivityStateRecord::class.java, false, MotionActivityStateRecordDescriptor.schema),
                    1,
                    this,
                ),
                PropertyDescriptor(
                    "running",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.classType(MotionActivityStateRecord::class.java, false, MotionActivityStateRecordDescriptor.schema),
                    2,
                    this,
                ),
                PropertyDescriptor(
                    "walking",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.classType(MotionActivityStateRecord::class.java, false, MotionActivityStateRecordDescriptor.schema),
                    3,
                    this,
                ),
                PropertyDescriptor(
                    "stationary",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.classType(MotionActivityStateRecord::class.java, false, MotionActivityStateRecordDescriptor.schema),
                    4,
                    this,
                ),
                PropertyDescriptor(
                    "unknown",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.classType(MotionActivityStateRecord::class.java, false, MotionActivityStateRecordDescriptor.schema),
                    5,
                    this,
                ),
            ),
            EmptyDescriptorArrays.propertyOptions,
        )
}
