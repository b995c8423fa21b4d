/*
 * Gives indexed access to the coords, timestamp and mocked fields of LocationResponse at indices
 * 0, 1 and 2. coords holds a LocationObjectCoords object, whose own fields
 * LocationObjectCoordsFields indexes separately. A nested read therefore takes index 0 here and
 * then an index from that accessor.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.LocationObjectCoords
import expo.modules.location.records.LocationResponse
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption

object LocationResponseFields : IndexedPropertyAccessor {
	/**
	 * coords is described with classType from LocationObjectCoords rather than a predefined
	 * constant, since its value is an object of its own and not a number or flag.
	 */
	@JvmField
	val descriptor =
		ClassDescriptor(
			clazz = LocationResponse::class.java,
			annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
			properties = arrayOf(
				PropertyDescriptor("coords", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(LocationObjectCoords::class.java, true, null), 0, this),
				PropertyDescriptor("timestamp", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 1, this),
				PropertyDescriptor("mocked", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_BOOLEAN, 2, this),
			),
			arrayOf(PropertyOption()),
		)

	override fun getProperty(index: Int, target: Any?): Any? = when (index) {
		0 -> (target as LocationResponse).coords
		1 -> (target as LocationResponse).timestamp
		2 -> (target as LocationResponse).mocked
		else -> throw IndexOutOfBoundsException(index.toString())
	}

	override fun setProperty(target: Any, index: Int, value: Any?) {
		when (index) {
			// All three casts are nullable, so null clears any field. coords must be a
			// LocationObjectCoords instance or null, and any other object, such as a map of
			// coordinate values, fails the cast.
			0 -> (target as LocationResponse).coords = value as LocationObjectCoords?
			1 -> (target as LocationResponse).timestamp = value as Double?
			2 -> (target as LocationResponse).mocked = value as Boolean?
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
