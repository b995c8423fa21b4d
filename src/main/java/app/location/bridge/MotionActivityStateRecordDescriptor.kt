/*
 * Reads and writes MotionActivityStateRecord's detected flag at index 0 and its confidence at
 * index 1, and schema lists both with the same indices and this object as accessor. Building this
 * schema reads no other descriptor's schema, so this object can finish initializing on its own.
 * MotionActivitiesRecordDescriptor reads this schema while building its own.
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
import expo.modules.location.records.MotionActivityConfidence
import expo.modules.location.records.MotionActivityStateRecord
import props.PropTypeAnnotation

object MotionActivityStateRecordDescriptor : IndexedPropertyAccessor {
    override fun getProperty(
        index: Int,
        thisObj: Any?,
    ): Any? =
        when (index) {
            0 -> (thisObj as MotionActivityStateRecord).detected
            1 -> (thisObj as MotionActivityStateRecord).confidence
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun setProperty(
        thisObj: Any,
        index: Int,
        value: Any?,
    ) {
        // Both casts are to non-null types, so null is rejected for detected and for confidence.
        // confidence must already be a MotionActivityConfidence, because no conversion from
        // another type happens here.
        when (index) {
            0 -> (thisObj as MotionActivityStateRecord).detected =
                value as Boolean
            1 -> (thisObj as MotionActivityStateRecord).confidence =
                value as MotionActivityConfidence
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * confidence passes false and null to classType. Unlike the record-typed properties in
     * MotionActivitiesRecordDescriptor, no nested schema is attached for MotionActivityConfidence.
     */
    val schema: ClassDescriptor =
        ClassDescriptor(
            MotionActivityStateRecord::class.java,
            arrayOf(U_2(22, ComponentAnnotation::class.java)),
            arrayOf(
                PropertyDescriptor(
                    "detected",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.BOOLEAN,
                    0,
                    this,
                ),
                PropertyDescriptor(
                    "confidence",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.classType(MotionActivityConfidence::class.java, false, null),
                    1,
                    this,
                ),
            ),
            EmptyDescriptorArrays.propertyOptions,
        )
}
