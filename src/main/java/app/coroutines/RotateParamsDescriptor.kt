package app.coroutines

import app.options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.RotateParams

/**
 * Indexed accessor for RotateParams. The getter and setter switch on the index from each
 * PropertyDescriptor, so "degrees" is reached only as index 0.
 */
public object RotateParamsDescriptor : Schema.IndexedPropertyAccessor {
    public val descriptor: Schema.ClassDescriptor = Schema.ClassDescriptor(
        RotateParams::class.java,
        arrayOf(
            U_2(
                22,
                app.annotation.internal.ComponentAnnotation::class.java)
        ),
        arrayOf(
            Schema.PropertyDescriptor(
                "degrees",
                Schema.Visibility.PUBLIC,
                arrayOf(
                    U_2(
                        22, app.annotation.field.PropTypeAnnotation::class.java)
                ),
                Schema.TypeDescriptors.floatType, 0, this
            )
        ),
        arrayOf(
            PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
            PropertyOption()
        )
    )

    public override fun getPropertyValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as RotateParams).degrees
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    public override fun setPropertyValue(target: Any, index: Int, value: Any?) {
        when (index) {
            // A boxed Float is required. Null or a Double fails the cast and throws instead of
            // being converted.
            0 -> (target as RotateParams).degrees = (value as Float)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
