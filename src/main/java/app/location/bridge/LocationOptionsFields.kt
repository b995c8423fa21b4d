/*
 * Provides index-based access to the four LocationOptions fields. Indices 0 to 3 stand for
 * accuracy, distanceInterval, mayShowUserSettingsDialog and timeInterval in the descriptor and in
 * both when blocks.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.LocationOptions
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object LocationOptionsFields : IndexedPropertyAccessor {
	/**
	 * The fields mix plain and nullable types. accuracy is a plain INT and
	 * mayShowUserSettingsDialog a plain BOOLEAN, while distanceInterval is a nullable int and
	 * timeInterval a nullable long.
	 */
	@JvmField
	val descriptor =
		ClassDescriptor(
			clazz = LocationOptions::class.java,
			annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
			properties = arrayOf(
				PropertyDescriptor("accuracy", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.INT, 0, this),
				PropertyDescriptor("distanceInterval", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_INT, 1, this),
				PropertyDescriptor("mayShowUserSettingsDialog", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.BOOLEAN, 2, this),
				PropertyDescriptor("timeInterval", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_LONG, 3, this),
			),
			EmptyDescriptorArrays.propertyOptions,
		)

	override fun getProperty(index: Int, target: Any?): Any? = when (index) {
		0 -> (target as LocationOptions).accuracy
		1 -> (target as LocationOptions).distanceInterval
		2 -> (target as LocationOptions).mayShowUserSettingsDialog
		3 -> (target as LocationOptions).timeInterval
		else -> throw IndexOutOfBoundsException(index.toString())
	}

	override fun setProperty(target: Any, index: Int, value: Any?) {
		when (index) {
			// Indices 0 and 2 cast to non-nullable types, so a null there throws instead of
			// clearing the field.
			0 -> (target as LocationOptions).accuracy = value as Int
			1 -> (target as LocationOptions).distanceInterval = value as Int?
			2 -> (target as LocationOptions).mayShowUserSettingsDialog = value as Boolean
			// timeInterval needs a boxed Long. An Int such as 1000 fails this cast even though the
			// value would fit.
			3 -> (target as LocationOptions).timeInterval = value as Long?
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
