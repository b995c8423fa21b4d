/*
 * Maps the seven coordinate fields of LocationObjectCoords to indices 0 through 6 for indexed
 * reads and writes. The descriptor fixes each field's name, type and index. getProperty and
 * setProperty branch on that index after casting the target, so the descriptor list and both when
 * blocks must keep the same order.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.LocationObjectCoords
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption

/**
 * Every field here is a nullable double, so each index both returns and accepts null. Unlike in
 * GeocodeResponseFields, latitude and longitude here may be null.
 */
object LocationObjectCoordsFields : IndexedPropertyAccessor {
	/**
	 * The order differs from GeocodeResponseFields, where accuracy comes before altitude. Here
	 * altitude is 2 and accuracy is 3, so an index from one accessor means a different field in
	 * the other.
	 */
	@JvmField
	val descriptor =
		ClassDescriptor(
			clazz = LocationObjectCoords::class.java,
			annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
			properties = arrayOf(
				PropertyDescriptor("latitude", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 0, this),
				PropertyDescriptor("longitude", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 1, this),
				PropertyDescriptor("altitude", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 2, this),
				PropertyDescriptor("accuracy", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 3, this),
				PropertyDescriptor("altitudeAccuracy", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 4, this),
				PropertyDescriptor("heading", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 5, this),
				PropertyDescriptor("speed", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 6, this),
			),
			arrayOf(PropertyOption()),
		)

	override fun getProperty(index: Int, target: Any?): Any? = when (index) {
		0 -> (target as LocationObjectCoords).latitude
		1 -> (target as LocationObjectCoords).longitude
		2 -> (target as LocationObjectCoords).altitude
		3 -> (target as LocationObjectCoords).accuracy
		4 -> (target as LocationObjectCoords).altitudeAccuracy
		5 -> (target as LocationObjectCoords).heading
		6 -> (target as LocationObjectCoords).speed
		else -> throw IndexOutOfBoundsException(index.toString())
	}

	/**
	 * A value boxed as Float or Int fails its Double? cast with ClassCastException. Null passes
	 * the cast and clears the field.
	 */
	override fun setProperty(target: Any, index: Int, value: Any?) {
		when (index) {
			0 -> (target as LocationObjectCoords).latitude = value as Double?
			1 -> (target as LocationObjectCoords).longitude = value as Double?
			2 -> (target as LocationObjectCoords).altitude = value as Double?
			3 -> (target as LocationObjectCoords).accuracy = value as Double?
			4 -> (target as LocationObjectCoords).altitudeAccuracy = value as Double?
			5 -> (target as LocationObjectCoords).heading = value as Double?
			6 -> (target as LocationObjectCoords).speed = value as Double?
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
