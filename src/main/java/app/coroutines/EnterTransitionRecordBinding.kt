/*
 * Gives index-based access to EnterTransitionRecord's type and to its four optional starting
 * values: alpha, x offset, y offset and scale. The descriptor records each property's name, type
 * and index with this object as accessor. setProperty and getProperty dispatch on the same
 * indices, 0 to 4. Adding or reordering a property means changing the descriptor entry and both
 * when branches together.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import props.PropTypeAnnotation
import options.PropertyOption
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.EnterTransitionType
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object EnterTransitionRecordBinding : IndexedPropertyAccessor {
    // Property indices match getProperty/setProperty
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        EnterTransitionRecord::class.java, arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
            PropertyDescriptor("type", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(
                    EnterTransitionType::class.java, false, null), 0, this)
            , PropertyDescriptor("initialAlpha", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 1, this)
            , PropertyDescriptor("initialOffsetX", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 2, this)
            , PropertyDescriptor("initialOffsetY", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 3, this)
            , PropertyDescriptor("initialScale", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 4, this)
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
    ,PropertyOption()))
    /**
     * Casts target to EnterTransitionRecord and value to the declared type before assigning. A
     * mismatched target or value throws ClassCastException, and an index above 4 or below 0 throws
     * IndexOutOfBoundsException.
     */
    override fun setProperty(
    target: Any,
    index: Int,
    value: Any?
    ) {
        when(index) {
        // type is declared non-nullable, matching classType with false in the descriptor, so the
        // cast rejects a null value.
        0 -> (target as EnterTransitionRecord).type = value as EnterTransitionType
        // Indices 1 to 4 are Float? and take null. A Double such as 0.5 fails the cast, so callers
        // must pass a Float.
        1 -> (target as EnterTransitionRecord).initialAlpha = value as Float?
        2 -> (target as EnterTransitionRecord).initialOffsetX = value as Float?
        3 -> (target as EnterTransitionRecord).initialOffsetY = value as Float?
        4 -> (target as EnterTransitionRecord).initialScale = value as Float?
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Returns the current field value as Any?, so the Float? entries come back boxed or as null. A
     * null target fails the cast.
     */
    override fun getProperty(
    index: Int,
    target: Any?
    ): Any? {
        return when(index) {
        0 -> (target as EnterTransitionRecord).type
        1 -> (target as EnterTransitionRecord).initialAlpha
        2 -> (target as EnterTransitionRecord).initialOffsetX
        3 -> (target as EnterTransitionRecord).initialOffsetY
        4 -> (target as EnterTransitionRecord).initialScale
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
