/*
 * Maps four GeocodeResponse fields to fixed indices so a caller can read or write them by number
 * instead of by name. The descriptor records each field's name, type and index and names this
 * object as the accessor. getProperty and setProperty then branch on that same index and cast the
 * target to GeocodeResponse first.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.GeocodeResponse
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

/**
 * Indices 0–3 map to latitude, longitude, accuracy and altitude. Each descriptor index must match
 * its branch in getProperty and setProperty, or reads and writes hit the wrong field.
 */
object GeocodeResponseFields : IndexedPropertyAccessor {
	@JvmField
	val descriptor =
		ClassDescriptor(
			clazz = GeocodeResponse::class.java,
			annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
			properties = arrayOf(
				PropertyDescriptor("latitude", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.DOUBLE, 0, this),
				PropertyDescriptor("longitude", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.DOUBLE, 1, this),
				PropertyDescriptor("accuracy", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_FLOAT, 2, this),
				PropertyDescriptor("altitude", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 3, this),
			),
			EmptyDescriptorArrays.propertyOptions,
		)

	override fun getProperty(index: Int, target: Any?): Any? = when (index) {
		0 -> (target as GeocodeResponse).latitude
		1 -> (target as GeocodeResponse).longitude
		2 -> (target as GeocodeResponse).accuracy
		3 -> (target as GeocodeResponse).altitude
		else -> throw IndexOutOfBoundsException(index.toString())
	}

	/**
	 * Arguments come target first here, unlike getProperty. A null at index 0 or 1 throws at the
	 * cast instead of clearing the field. A wrongly boxed value, such as a Float for latitude,
	 * fails with ClassCastException.
	 */
	override fun setProperty(target: Any, index: Int, value: Any?) {
		when (index) {
			0 -> (target as GeocodeResponse).latitude = value as Double
			1 -> (target as GeocodeResponse).longitude = value as Double
			2 -> (target as GeocodeResponse).accuracy = value as Float?
			3 -> (target as GeocodeResponse).altitude = value as Double?
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
