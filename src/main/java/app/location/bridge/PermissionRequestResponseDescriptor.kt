/*
 * Reads and writes the five fields of PermissionRequestResponse by index 0 to 4 and describes them
 * in schema. Four of the fields take null; granted is the single non-null field. Callers take the
 * index from each PropertyDescriptor and pass it with the object to getProperty or setProperty, so
 * the indices must match across schema and both when blocks. The android field holds the separate
 * record described by PermissionDetailsLocationAndroidDescriptor.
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
import expo.modules.location.records.PermissionRequestResponse
import props.PropTypeAnnotation

object PermissionRequestResponseDescriptor : IndexedPropertyAccessor {
    /**
     * A null thisObj, or one of another type, fails the cast before any field is read. Index 4
     * returns the nested PermissionDetailsLocationAndroid, which can be null, since setProperty
     * accepts null for it.
     */
    override fun getProperty(
        index: Int,
        thisObj: Any?,
    ): Any? =
        when (index) {
            0 -> (thisObj as PermissionRequestResponse).canAskAgain
            1 -> (thisObj as PermissionRequestResponse).expires
            2 -> (thisObj as PermissionRequestResponse).granted
            3 -> (thisObj as PermissionRequestResponse).status
            4 -> (thisObj as PermissionRequestResponse).android
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun setProperty(
        thisObj: Any,
        index: Int,
        value: Any?,
    ) {
        // Null is accepted for every index except 2. granted is cast to non-null Boolean, so
        // setProperty(obj, 2, null) throws, while setProperty(obj, 0, null) stores null in
        // canAskAgain.
        when (index) {
            0 -> (thisObj as PermissionRequestResponse).canAskAgain =
                value as Boolean?
            1 -> (thisObj as PermissionRequestResponse).expires =
                value as String?
            2 -> (thisObj as PermissionRequestResponse).granted =
                value as Boolean
            // status and expires take any String or null. setProperty does not check their
            // contents, so the format of each value is left to whoever supplies it.
            3 -> (thisObj as PermissionRequestResponse).status =
                value as String?
            4 -> (thisObj as PermissionRequestResponse).android =
                value as PermissionDetailsLocationAndroid?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * android passes true, matching its nullable cast, and the nested record's schema. Building
     * this reads PermissionDetailsLocationAndroidDescriptor.schema, so that object initializes
     * first.
     */
    val schema: ClassDescriptor =
        ClassDescriptor(
            PermissionRequestResponse::class.java,
            arrayOf(U_2(22, ComponentAnnotation::class.java)),
            arrayOf(
                PropertyDescriptor(
                    "canAskAgain",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.NULLABLE_BOOLEAN,
                    0,
                    this,
                ),
                PropertyDescriptor(
                    "expires",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.NULLABLE_STRING,
                    1,
                    this,
                ),
                PropertyDescriptor(
                    "granted",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.BOOLEAN,
                    2,
                    this,
                ),
                PropertyDescriptor(
                    "status",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.NULLABLE_STRING,
                    3,
                    this,
                ),
                PropertyDescriptor(
                    "android",
                    Visibility.PUBLIC,
                    arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                    TypeDescriptors.classType(PermissionDetailsLocationAndroid::class.java, true, PermissionDetailsLocationAndroidDescriptor.schema),
                    4,
                    this,
                ),
            ),
            EmptyDescriptorArrays.propertyOptions,
        )
}
