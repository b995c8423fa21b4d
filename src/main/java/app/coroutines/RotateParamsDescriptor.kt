/*
 * Describes the single FLOAT property degrees of RotateParams at index 0, and reads or writes it
 * through getProperty and setProperty. Any other index throws IndexOutOfBoundsException.
 */
package app.coroutines

import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.RotateParams
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import components.ComponentAnnotation
import props.PropTypeAnnotation

public object RotateParamsDescriptor : IndexedPropertyAccessor {
    public val descriptor: ClassDescriptor = ClassDescriptor(
        RotateParams::class.java,
        arrayOf(
            U_2(
                22,
                ComponentAnnotation::class.java)
        ),
        arrayOf(
            PropertyDescriptor(
                "degrees",
                Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, PropTypeAnnotation::class.java)
                ),
                TypeDescriptors.FLOAT, 0, this
            )
        ),
        arrayOf(
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption()
        )
    )

    /**
     * Returns degrees boxed as Any?. The cast throws for a null target or for one that is not a
     * RotateParams.
     */
    public override fun getProperty(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as RotateParams).degrees
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * The cast is to non-null Float, so null, or a Double such as 90.0, throws ClassCastException
     * rather than being converted or stored.
     */
    public override fun setProperty(target: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (target as RotateParams).degrees = (value as Float)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
