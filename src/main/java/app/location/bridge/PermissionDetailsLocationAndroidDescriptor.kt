/*
 * Maps index 0 to the accuracy string of PermissionDetailsLocationAndroid for reading, for writing
 * and in schema. It is the only index, so any other index throws IndexOutOfBoundsException.
 * PermissionRequestResponseDescriptor reads this schema while building its own android property.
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
import expo.modules.location.records.PermissionDetailsLocationAndroid
import props.PropTypeAnnotation

object PermissionDetailsLocationAndroidDescriptor : IndexedPropertyAccessor {
    override fun getProperty(
        index: Int,
        thisObj: Any?,
    ): Any? =
        when (index) {
            0 -> (thisObj as PermissionDetailsLocationAndroid).accuracy
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun setProperty(
        thisObj: Any,
        index: Int,
        value: Any?,
    ) {
        // accuracy is cast to non-null String and described as STRING rather than NULLABLE_STRING,
        // so a null value throws here instead of being stored.
        when (index) {
            0 -> (thisObj as PermissionDetailsLocationAndroid).accuracy =
                value as String
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    val schema: ClassDescriptor =
        ClassDescriptor(
            PermissionDetailsLocationAndroid::class.java,
            arrayOf(U_2(22, ComponentAnnotation::class.java)),
            arrayOf(
                PropertyDescriptor(
                    "accuracy",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.STRING,
                    0,
                    this,
                ),
            ),
            EmptyDescriptorArrays.propertyOptions,
        )
}
