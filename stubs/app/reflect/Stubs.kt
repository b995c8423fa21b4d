// Stands in for a reflected Kotlin property: here a Java field, its annotations and its type.
package app.reflect

import java.lang.reflect.Field

class ReflectedProperty(@JvmField val field: Field) {
   fun annotations(): List<Annotation> = field.annotations.toList()
   fun returnType(): Class<*> = field.type
}
