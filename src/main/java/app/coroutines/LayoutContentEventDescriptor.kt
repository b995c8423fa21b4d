package app.coroutines

import app.options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.LayoutContentEvent

/**
 * Accessor for LayoutContentEvent. Width is index 0 and height is index 1, matching the order of
 * the descriptors below.
 */
public object LayoutContentEventDescriptor : Schema.IndexedPropertyAccessor {
    public val descriptor: Schema.ClassDescriptor = Schema.ClassDescriptor(
        LayoutContentEvent::class.java,
        arrayOf(
            U_2(
                22,
                app.annotation.internal.ComponentAnnotation::class.java)
        ),
        arrayOf(
            Schema.PropertyDescriptor(
                "width",
                Schema.Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, app.annotation.field.PropTypeAnnotation::class.java)
                ),
                Schema.TypeDescriptors.doubleType, 0, this
            ),
            Schema.PropertyDescriptor(
                "height",
                Schema.Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, app.annotation.field.PropTypeAnnotation::class.java)
                ),
                Schema.TypeDescriptors.doubleType, 1, this
            )
        ),
        arrayOf(
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption(), PropertyOption()
        )
    )

    /**
     * Any index other than 0 or 1 throws IndexOutOfBoundsException, with the index as its message.
     */
    public override fun getPropertyValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as LayoutContentEvent).width
        1 -> (target as LayoutContentEvent).height
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    public override fun setPropertyValue(target: Any, index: Int, value: Any?) {
        when (index) {
            // The cast is to Double?, so null is stored as is. A Float or Int is not widened and
            // fails the cast.
            0 -> (target as LayoutContentEvent).width = (value as Double?)
            1 -> (target as LayoutContentEvent).height = (value as Double?)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
