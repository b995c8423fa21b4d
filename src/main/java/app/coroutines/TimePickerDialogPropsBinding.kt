/*
 * Binds TimePickerDialogProps for index-based access. The class carries a
 * ButtonModifiersAnnotation, and every property uses EmptyDescriptorArrays.NO_ANNOTATIONS. Indices
 * 0 to 5 cover an optional initial date as Long, the 24-hour flag, two optional button labels, an
 * optional Color and the elementColors overrides. The elementColors type descriptor links
 * DateTimePickerColorProperties.descriptor for its nested DateTimePickerColorOverrides value.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import props.ButtonModifiersAnnotation
import options.PropertyOption
import android.graphics.Color
import expo.modules.ui.DateTimePickerColorOverrides
import expo.modules.ui.TimePickerDialogProps
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object TimePickerDialogPropsBinding : IndexedPropertyAccessor {
    // Property indices match getProperty/setProperty
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        TimePickerDialogProps::class.java, arrayOf(U_2(22, ButtonModifiersAnnotation::class.java)),
        arrayOf(
            PropertyDescriptor("initialDate", Visibility.PUBLIC, EmptyDescriptorArrays.NO_ANNOTATIONS, TypeDescriptors.NULLABLE_LONG
                    , 0, this)
            , PropertyDescriptor("is24Hour", Visibility.PUBLIC, EmptyDescriptorArrays.NO_ANNOTATIONS, TypeDescriptors.BOOLEAN
                    , 1, this)
            , PropertyDescriptor("confirmButtonLabel", Visibility.PUBLIC, EmptyDescriptorArrays.NO_ANNOTATIONS, TypeDescriptors.NULLABLE_STRING
                    , 2, this)
            , PropertyDescriptor("dismissButtonLabel", Visibility.PUBLIC, EmptyDescriptorArrays.NO_ANNOTATIONS, TypeDescriptors.NULLABLE_STRING
                    , 3, this)
            , PropertyDescriptor("color", Visibility.PUBLIC, EmptyDescriptorArrays.NO_ANNOTATIONS, TypeDescriptors.classType(
                    Color::class.java, true, null), 4, this)
            , PropertyDescriptor("elementColors", Visibility.PUBLIC, EmptyDescriptorArrays.NO_ANNOTATIONS, TypeDescriptors.classType(
                    DateTimePickerColorOverrides::class.java, false, DateTimePickerColorProperties.descriptor), 5, this)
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
    ,PropertyOption()))
    /**
     * Each branch casts target to TimePickerDialogProps and value to the property's type. A wrong
     * type throws ClassCastException, and an index outside 0..5 throws IndexOutOfBoundsException.
     */
    override fun setProperty(
    target: Any,
    index: Int,
    value: Any?
    ) {
        // is24Hour (index 1) and elementColors (index 5) are non-null, so a null value for either
        // fails its cast. The other four properties accept null.
        when(index) {
        // initialDate must arrive boxed as a Long. An Int such as 0 fails the cast even though it
        // fits.
        0 -> (target as TimePickerDialogProps).initialDate = value as Long?
        1 -> (target as TimePickerDialogProps).is24Hour = value as Boolean
        // Both button labels are String? and may be set to null.
        2 -> (target as TimePickerDialogProps).confirmButtonLabel = value as String?
        3 -> (target as TimePickerDialogProps).dismissButtonLabel = value as String?
        4 -> (target as TimePickerDialogProps).color = value as Color?
        5 -> (target as TimePickerDialogProps).elementColors = value as DateTimePickerColorOverrides
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun getProperty(
    index: Int,
    target: Any?
    ): Any? {
        // Returns the field for the given index as Any?, so is24Hour comes back as a boxed
        // Boolean.
        return when(index) {
        0 -> (target as TimePickerDialogProps).initialDate
        1 -> (target as TimePickerDialogProps).is24Hour
        2 -> (target as TimePickerDialogProps).confirmButtonLabel
        3 -> (target as TimePickerDialogProps).dismissButtonLabel
        4 -> (target as TimePickerDialogProps).color
        // Returns the DateTimePickerColorOverrides object held in elementColors, the type that the
        // descriptor describes through DateTimePickerColorProperties.descriptor.
        5 -> (target as TimePickerDialogProps).elementColors
        else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
