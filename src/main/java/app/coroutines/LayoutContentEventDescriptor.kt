/*
 * Describes the width and height of LayoutContentEvent as DOUBLE properties at indexes 0 and 1,
 * and reads or writes them by those indexes through getProperty and setProperty.
 */
package app.coroutines

import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.LayoutContentEvent
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import components.ComponentAnnotation
import props.PropTypeAnnotation

public object LayoutContentEventDescriptor : IndexedPropertyAccessor {
    /**
     * Each property carries an annotation entry built from PropTypeAnnotation, in the same form as
     * the class-level entry built from ComponentAnnotation.
     */
    public val descriptor: ClassDescriptor = ClassDescriptor(
        LayoutContentEvent::class.java,
        arrayOf(
            U_2(
                22,
                ComponentAnnotation::class.java)
        ),
        arrayOf(
            PropertyDescriptor(
                "width",
                Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, PropTypeAnnotation::class.java)
                ),
                TypeDescriptors.DOUBLE, 0, this
            ),
            PropertyDescriptor(
                "height",
                Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, PropTypeAnnotation::class.java)
                ),
                TypeDescriptors.DOUBLE, 1, this
            )
        ),
        arrayOf(
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption(), PropertyOption()
        )
    )

    /**
     * Index 2 or higher, or any negative index, throws IndexOutOfBoundsException. A null target,
     * or one of another type, throws on the cast.
     */
    public override fun getProperty(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as LayoutContentEvent).width
        1 -> (target as LayoutContentEvent).height
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Both casts are to Double?, so null is accepted and written. A value of another numeric type,
     * such as a Float or an Int, throws ClassCastException, because as does not convert.
     */
    public override fun setProperty(target: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (target as LayoutContentEvent).width = (value as Double?)
            1 -> (target as LayoutContentEvent).height = (value as Double?)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
