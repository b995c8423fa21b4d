/*
 * Gives indexed read and write access to the two fields of HeadingEventResponse. The descriptor
 * and both methods use the same index for each field. getProperty casts its target before reading,
 * so a null or wrongly typed target throws instead of returning null.
 */
package app.location.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.Heading
import expo.modules.location.records.HeadingEventResponse
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption

/**
 * Index 0 is watchId and index 1 is heading. setProperty accepts null for both, so either field
 * can be cleared.
 */
object HeadingEventResponseFields : IndexedPropertyAccessor {
	/**
	 * watchId uses a predefined descriptor constant, while heading is built with classType from
	 * the Heading class because its value is an object.
	 */
	@JvmField
	val descriptor =
		ClassDescriptor(
			clazz = HeadingEventResponse::class.java,
			annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
			properties = arrayOf(
				PropertyDescriptor("watchId", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.NULLABLE_INT, 0, this),
				PropertyDescriptor("heading", Visibility.PUBLIC, arrayOf(U_2(22, PropTypeAnnotation::class.java)), TypeDescriptors.classType(Heading::class.java, true, null), 1, this),
			),
			arrayOf(PropertyOption()),
		)

	override fun getProperty(index: Int, target: Any?): Any? = when (index) {
		0 -> (target as HeadingEventResponse).watchId
		1 -> (target as HeadingEventResponse).heading
		else -> throw IndexOutOfBoundsException(index.toString())
	}

	override fun setProperty(target: Any, index: Int, value: Any?) {
		when (index) {
			// Casting to Int? lets null through but still rejects a boxed Long or Double with
			// ClassCastException, so the number must already arrive as an Int.
			0 -> (target as HeadingEventResponse).watchId = value as Int?
			1 -> (target as HeadingEventResponse).heading = value as Heading?
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
