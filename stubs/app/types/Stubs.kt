// Stands in for the module runtime's type handles and the type descriptions built on them; the module runtime's type registry local and its null type reference.
package app.types

import descriptors.ClassDescriptor
import descriptors.TypeArgument
import nodes.Local

object TypeRegistry {
   @JvmField val local = Local<Any?>(null)
}

class NullTypeRef {
   companion object {
      @JvmField val instance = NullTypeRef()
   }
}

/** A type's handle: its class and, for a record class, the record's descriptor its TypeArgument carries. */
class TypeHandle(@JvmField val type: TypeArgument) {
   fun introspection(): ClassDescriptor? = type.descriptor
   fun rawClass(): Class<*> = type.clazz
}

/** A type described for conversion: its handle and what supplies its type arguments. */
class DataTypeDescriptor(@JvmField val handle: TypeHandle, @JvmField val typeArguments: Any?)
