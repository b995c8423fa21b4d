/*
 * Does for ExitTransitionRecord what the enter-transition binding does for its record: index 0 is
 * the non-nullable type, and indices 1 to 4 are the nullable target alpha, x offset, y offset and
 * scale. The descriptor and the two when blocks share these indices, and this object serves as the
 * accessor for every property descriptor.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import props.PropTypeAnnotation
import options.PropertyOption
import expo.modules.ui.ExitTransitionRecord
import expo.modules.ui.ExitTransitionType
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object ExitTransitionRecordBinding : IndexedPropertyAccessor {
    // Property indices match getProperty/setProperty
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        ExitTransitionRecord::class.java, arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
            PropertyDescriptor("type", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(
                    ExitTransitionType::class.java, false, null), 0, this)
            , PropertyDescriptor("targetAlpha", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 1, this)
            , PropertyDescriptor("targetOffsetX", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 2, this)
            , PropertyDescriptor("targetOffsetY", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
                    , 3, this)
            , PropertyDescriptor("targetScale", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT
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
     * Assigns value to the field chosen by index after casting both target and value. Type
     * mismatches surface as ClassCastException, and any index outside 0..4 surfaces as
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun setProperty(
    target: Any,
    index: Int,
    value: Any?
    ) {
        when(index) {
        // A null value fails here, because ExitTransitionType is cast as non-null, in line with
        // the false flag in the descriptor.
        0 -> (target as ExitTransitionRecord).type = value as ExitTransitionType
        // The target values are Float?, so null is stored as given. A non-Float number fails the
        // cast, so an Int value of 1 does not become 1.0f.
        1 -> (target as ExitTransitionRecord).targetAlpha = value as Float?
        2 -> (target as ExitTransitionRecord).targetOffsetX = value as Float?
        3 -> (target as ExitTransitionRecord).targetOffsetY = value as Float?
        4 -> (target as ExitTransitionRecord).targetScale = value as Float?
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The index comes first here and target second, the reverse of setProperty's order.
     */
    override fun getProperty(
    index: Int,
    target: Any?
    ): Any? {
        // An unknown index throws before target is touched, and a known index with a non-record
        // target throws ClassCastException.
        return when(index) {
        0 -> (target as ExitTransitionRecord).type
        1 -> (target as ExitTransitionRecord).targetAlpha
        2 -> (target as ExitTransitionRecord).targetOffsetX
        3 -> (target as ExitTransitionRecord).targetOffsetY
        4 -> (target as ExitTransitionRecord).targetScale
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
