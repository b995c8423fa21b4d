/*
 * Pairs a descriptor for CardBorder with an indexed setter and getter: index 0 is width, a
 * non-null Float, and index 1 is color, a nullable android.graphics.Color. Any other index throws
 * IndexOutOfBoundsException in both directions.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import props.PropTypeAnnotation
import options.PropertyOption
import android.graphics.Color
import expo.modules.ui.CardBorder
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object CardBorderBinding : IndexedPropertyAccessor {
    // Property indices match getProperty/setProperty
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        CardBorder::class.java, arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
            PropertyDescriptor("width", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.FLOAT
                    , 0, this)
            , PropertyDescriptor("color", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(
                    Color::class.java, true, null), 1, this)
        ),
        arrayOf(
    PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()
    ,PropertyOption()))
    override fun setProperty(
    target: Any,
    index: Int,
    value: Any?
    ) {
        when(index) {
        // width is non-null, so a null value fails the cast rather than being stored. A boxed Int
        // or Double also fails, because the cast does not convert numbers.
        0 -> (target as CardBorder).width = value as Float
        // color accepts null, which is stored as given.
        1 -> (target as CardBorder).color = value as Color?
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * A null target or a target of another class fails the cast before any field is read.
     */
    override fun getProperty(
    index: Int,
    target: Any?
    ): Any? {
        return when(index) {
        0 -> (target as CardBorder).width
        1 -> (target as CardBorder).color
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
