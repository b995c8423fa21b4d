/*
 * Maps the maxAge and requiredAccuracy options of LocationLastKnownOptions to indices 0 and 1 so a
 * generic caller can read and write them by position through one object.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.LocationLastKnownOptions
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

/**
 * Both fields are nullable doubles, so getProperty may return null and setProperty accepts null at
 * either index. Any other index throws IndexOutOfBoundsException carrying the index as its
 * message.
 */
object LocationLastKnownOptionsFields : IndexedPropertyAccessor {
	@JvmField
	val descriptor =
		ClassDescriptor(
			clazz = LocationLastKnownOptions::class.java,
			annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
			properties = arrayOf(
				PropertyDescriptor("maxAge", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 0, this),
				PropertyDescriptor("requiredAccuracy", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 1, this),
			),
			EmptyDescriptorArrays.propertyOptions,
		)

	override fun getProperty(index: Int, target: Any?): Any? = when (index) {
		0 -> (target as LocationLastKnownOptions).maxAge
		1 -> (target as LocationLastKnownOptions).requiredAccuracy
		else -> throw IndexOutOfBoundsException(index.toString())
	}

	override fun setProperty(target: Any, index: Int, value: Any?) {
		when (index) {
			// An Int such as 5 fails the Double? cast, so integer values must be converted to
			// Double before they reach this method.
			0 -> (target as LocationLastKnownOptions).maxAge = value as Double?
			1 -> (target as LocationLastKnownOptions).requiredAccuracy = value as Double?
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
