// Stands in for the record descriptor model: a record class described field by field, read and written by index.
package descriptors

import com.facebook.imagepipeline.producers.U_2
import options.PropertyOption

enum class Visibility { PUBLIC, PRIVATE }

/** Reads and writes one record class's fields by the index its PropertyDescriptors give. */
interface IndexedPropertyAccessor {
    fun getProperty(index: Int, obj: Any?): Any?
    fun setProperty(obj: Any, index: Int, value: Any?)
}

/** A record class: its annotations (U_2 entries whose y is the annotation class) and its fields. */
class ClassDescriptor(
    @JvmField val clazz: Class<*>,
    @JvmField val annotations: Array<U_2>,
    @JvmField val properties: Array<PropertyDescriptor>,
    @JvmField val propertyOptions: Array<PropertyOption>,
)

/** One field; read and written through its accessor at its index. */
class PropertyDescriptor(
    @JvmField val name: String,
    @JvmField val visibility: Visibility,
    @JvmField val annotations: Array<U_2>,
    @JvmField val type: TypeArgument,
    @JvmField val index: Int,
    @JvmField val propertyAccessor: IndexedPropertyAccessor,
) {
    fun set(obj: Any?, value: Any?) = propertyAccessor.setProperty(obj!!, index, value)
}

/** A field's type: its class, whether it is nullable, a nested record's descriptor, its type arguments. */
class TypeArgument(
    @JvmField val clazz: Class<*>,
    @JvmField val isMarkedNullable: Boolean,
    @JvmField val descriptor: ClassDescriptor?,
    @JvmField val args: List<TypeArgument>,
)

object TypeDescriptors {
    @JvmStatic
    fun classType(clazz: Class<*>, isMarkedNullable: Boolean, descriptor: ClassDescriptor?) =
        TypeArgument(clazz, isMarkedNullable, descriptor, emptyList())

    @JvmStatic
    fun parameterizedType(clazz: Class<*>, isMarkedNullable: Boolean, args: List<TypeArgument>) =
        TypeArgument(clazz, isMarkedNullable, null, args)

    @JvmField val STRING = classType(String::class.java, false, null)
    @JvmField val BOOLEAN = classType(Boolean::class.java, false, null)
    @JvmField val INT = classType(Int::class.java, false, null)
    @JvmField val LONG = classType(Long::class.java, false, null)
    @JvmField val FLOAT = classType(Float::class.java, false, null)
    @JvmField val DOUBLE = classType(Double::class.java, false, null)
    @JvmField val NULLABLE_STRING = classType(String::class.java, true, null)
    @JvmField val NULLABLE_BOOLEAN = classType(Boolean::class.java, true, null)
    @JvmField val NULLABLE_INT = classType(Int::class.java, true, null)
    @JvmField val NULLABLE_LONG = classType(Long::class.java, true, null)
    @JvmField val NULLABLE_FLOAT = classType(Float::class.java, true, null)
    @JvmField val NULLABLE_DOUBLE = classType(Double::class.java, true, null)
}

object EmptyDescriptorArrays {
    @JvmField val NO_ANNOTATIONS = emptyArray<U_2>()
    @JvmField val propertyOptions = emptyArray<PropertyOption>()
}
