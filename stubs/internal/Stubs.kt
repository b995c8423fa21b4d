// Stands in for Kotlin's runtime type builders (kotlin.jvm.internal.Reflection): they hand on to Kotlin's.
package internal

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import types.TypeMarker

object TypeBuilder {
   @JvmField val factory = TypeFactory()
   @JvmStatic fun typeOf(type: Class<*>): KType = Reflection.typeOf(type)
   @JvmStatic fun nullableTypeOf(type: Class<*>): KType = Reflection.nullableTypeOf(type)
   @JvmStatic fun typeOfOneArgument(type: Class<*>, argument: TypeMarker): KType = Reflection.typeOf(type, argument.projection)
   @JvmStatic fun typeOfTwoArguments(type: Class<*>, first: TypeMarker, second: TypeMarker): KType =
      Reflection.typeOf(type, first.projection, second.projection)
   @JvmStatic fun typeOfKeyValue(type: Class<*>, key: TypeMarker, value: TypeMarker): KType = typeOfTwoArguments(type, key, value)
}

class TypeFactory {
   fun classifierOf(type: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(type)
   fun typeOf(classifier: KClassifier, arguments: List<TypeMarker>, nullable: Boolean): KType =
      TypeReference(classifier, arguments.map { it.projection }, nullable)
}
