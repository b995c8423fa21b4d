/*
 * Gives index-based read and write access to the seven properties of BuiltinShapeRecord. The
 * descriptor lists each property's name, annotation, type and index, and names this object as the
 * accessor. setProperty and getProperty switch on those same indices, 0 to 6. The descriptor entry
 * and both when branches must agree on each index, or a read or write lands on the wrong field.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import props.PropTypeAnnotation
import options.PropertyOption
import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.BuiltinShapeType
import expo.modules.ui.MaterialShapeType
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

/**
 * Declared as an object, so there is one instance: the descriptor's accessor, passed as this, is
 * the same object that holds the descriptor.
 */
object BuiltinShapeRecordBinding : IndexedPropertyAccessor {
    // Property indices match getProperty/setProperty
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        BuiltinShapeRecord::class.java, arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
            PropertyDescriptor("type", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(
                    BuiltinShapeType::class.java, false, null), 0, this)
            , PropertyDescriptor("radius", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 1, this)
            , PropertyDescriptor("topStart", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 2, this)
            , PropertyDescriptor("topEnd", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 3, this)
            , PropertyDescriptor("bottomStart", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 4, this)
            , PropertyDescriptor("bottomEnd", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 5, this)
            , PropertyDescriptor("name", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(
                    MaterialShapeType::class.java, true, null), 6, this)
        ),
        arrayOf(
    PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()))
    /**
     * Casts target to BuiltinShapeRecord and value to the type of the chosen property, then
     * assigns it. A wrong target or value type throws ClassCastException. An index outside 0..6
     * throws IndexOutOfBoundsException with the index as its message, so index 7 gives the message
     * "7".
     */
    override fun setProperty(
    target: Any,
    index: Int,
    value: Any?
    ) {
        when(index) {
        // The descriptor marks type as non-nullable (classType with false), so a null value fails
        // this cast rather than clearing the field.
        0 -> (target as BuiltinShapeRecord).type = value as BuiltinShapeType
        // Indices 1 to 5 are Float? and accept null. A boxed Double such as 4.0 still fails the
        // cast, because as does not convert numbers.
        1 -> (target as BuiltinShapeRecord).radius = value as Float?
        2 -> (target as BuiltinShapeRecord).topStart = value as Float?
        3 -> (target as BuiltinShapeRecord).topEnd = value as Float?
        4 -> (target as BuiltinShapeRecord).bottomStart = value as Float?
        5 -> (target as BuiltinShapeRecord).bottomEnd = value as Float?
        6 -> (target as BuiltinShapeRecord).name = value as MaterialShapeType?
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Returns the chosen field as Any?. target is typed nullable, but a null target still fails
     * the cast, and an unknown index throws just as it does in setProperty.
     */
    override fun getProperty(
    index: Int,
    target: Any?
    ): Any? {
        return when(index) {
        0 -> (target as BuiltinShapeRecord).type
        1 -> (target as BuiltinShapeRecord).radius
        2 -> (target as BuiltinShapeRecord).topStart
        3 -> (target as BuiltinShapeRecord).topEnd
        4 -> (target as BuiltinShapeRecord).bottomStart
        5 -> (target as BuiltinShapeRecord).bottomEnd
        // name is the only class-typed property here that the descriptor marks nullable (classType
        // with true), so this can return null.
        6 -> (target as BuiltinShapeRecord).name
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
