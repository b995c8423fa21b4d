/*
 * Exposes the single regions field of GeofencingOptions at index 0 through the indexed get and set
 * contract used by the other accessors. Any other index throws IndexOutOfBoundsException with the
 * index as its message.
 */
package app.location.bridge

import components.ComponentAnnotation
import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.location.records.GeofencingOptions
import expo.modules.location.records.Region
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption

object GeofencingOptionsFields : IndexedPropertyAccessor {
	/**
	 * The type descriptor records List with Region as its element type, so the element type is
	 * known, not only the raw List class.
	 */
	@JvmField
	val descriptor =
		ClassDescriptor(
			clazz = GeofencingOptions::class.java,
			annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
			properties = arrayOf(
				PropertyDescriptor(
					"regions",
					Visibility.PUBLIC,
					arrayOf(U_2(22, PropTypeAnnotation::class.java)),
					TypeDescriptors.parameterizedType(List::class.java, false, listOf(TypeDescriptors.classType(Region::class.java, false, null))),
					0,
					this,
				),
			),
			arrayOf(PropertyOption()),
		)

	override fun getProperty(index: Int, target: Any?): Any? = when (index) {
		0 -> (target as GeofencingOptions).regions
		else -> throw IndexOutOfBoundsException(index.toString())
	}

	override fun setProperty(target: Any, index: Int, value: Any?) {
		when (index) {
			// Generics are erased at run time, so this cast only checks that value is a List. The
			// elements are checked when read as Region. A null value throws because the type is
			// non-nullable.
			0 -> (target as GeofencingOptions).regions = value as List<Region>
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
