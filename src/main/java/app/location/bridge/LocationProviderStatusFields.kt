/*
 * Exposes the five status flags of LocationProviderStatus by index, 0 through 4, so a caller can
 * read or write each one through getProperty and setProperty. The descriptor and both when blocks
 * use the same order. Every branch casts the target to LocationProviderStatus before it touches
 * the field.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.LocationProviderStatus
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

object LocationProviderStatusFields : IndexedPropertyAccessor {
	/**
	 * Four flags are nullable booleans. locationServicesEnabled at index 3 is a plain BOOLEAN and
	 * is the one index that cannot hold null.
	 */
	@JvmField
	val descriptor =
		ClassDescriptor(
			clazz = LocationProviderStatus::class.java,
			annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
			properties = arrayOf(
				PropertyDescriptor("backgroundModeEnabled", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_BOOLEAN, 0, this),
				PropertyDescriptor("gpsAvailable", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_BOOLEAN, 1, this),
				PropertyDescriptor("networkAvailable", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_BOOLEAN, 2, this),
				PropertyDescriptor("locationServicesEnabled", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.BOOLEAN, 3, this),
				PropertyDescriptor("passiveAvailable", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_BOOLEAN, 4, this),
			),
			EmptyDescriptorArrays.propertyOptions,
		)

	/**
	 * getProperty can return null for indices 0, 1, 2 and 4, so a null result does not signal a
	 * bad index. Bad indices throw instead.
	 */
	override fun getProperty(index: Int, target: Any?): Any? = when (index) {
		0 -> (target as LocationProviderStatus).backgroundModeEnabled
		1 -> (target as LocationProviderStatus).gpsAvailable
		2 -> (target as LocationProviderStatus).networkAvailable
		3 -> (target as LocationProviderStatus).locationServicesEnabled
		4 -> (target as LocationProviderStatus).passiveAvailable
		else -> throw IndexOutOfBoundsException(index.toString())
	}

	override fun setProperty(target: Any, index: Int, value: Any?) {
		when (index) {
			0 -> (target as LocationProviderStatus).backgroundModeEnabled = value as Boolean?
			1 -> (target as LocationProviderStatus).gpsAvailable = value as Boolean?
			2 -> (target as LocationProviderStatus).networkAvailable = value as Boolean?
			3 -> (target as LocationProviderStatus).locationServicesEnabled = value as Boolean
			// Index 3 above casts to non-nullable Boolean, so setting null there throws. Null at
			// this index and at 0 to 2 is stored as it is.
			4 -> (target as LocationProviderStatus).passiveAvailable = value as Boolean?
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
