package app.location.bridge

import Bb.PropTypeAnnotation
import Ib.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.LocationLastKnownOptions
import mc.ClassDescriptor
import mc.EmptyDescriptorArrays
import mc.IndexedPropertyAccessor
import mc.PropertyDescriptor
import mc.TypeDescriptors
import mc.Visibility

/**
 * Index 0 is maxAge and index 1 is requiredAccuracy. Both are NULLABLE_DOUBLE, so setting null
 * simply stores null on the target.
 */
object LocationLastKnownOptionsFields : IndexedPropertyAccessor {
	@JvmField
	val descriptor =
		ClassDescriptor(
			type = LocationLastKnownOptions::class.java,
			annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
			properties = arrayOf(
				PropertyDescriptor("maxAge", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 0, this),
				PropertyDescriptor("requiredAccuracy", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_DOUBLE, 1, this),
			),
			EmptyDescriptorArrays.EMPTY_OPTIONS,
		)

	override fun getFieldValue(index: Int, target: Any): Any? = when (index) {
		0 -> (target as LocationLastKnownOptions).maxAge
		1 -> (target as LocationLastKnownOptions).requiredAccuracy
		else -> throw IndexOutOfBoundsException(index.toString())
	}

	override fun setFieldValue(index: Int, target: Any, value: Any?) {
		when (index) {
			// An Int value fails the Double? cast, for example maxAge 5 instead of 5.0; callers
			// must pass a Double.
			0 -> (target as LocationLastKnownOptions).maxAge = value as Double?
			1 -> (target as LocationLastKnownOptions).requiredAccuracy = value as Double?
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
