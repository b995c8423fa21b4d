// Stands in for the module runtime's record conversion: the strategy holding a record type's descriptor, the bindings it makes and the required-field marker.
package app.records

/** A way to convert a record; it holds the record type's descriptor. */
interface RecordConversionStrategy {
   val descriptor: Any?
}

class IntrospectableRecordStrategy(override val descriptor: Any?) : RecordConversionStrategy

/** Marks a record field that must be present. */
annotation class RequiredField

/** A record field read from a map: its key, its type, how to set it, its converter, whether it is required. */
data class FieldBinding(val key: String, val type: Any?, val setter: (Any?, Any?) -> Unit, val converter: Any?, val required: Boolean)

/** A reflected record property's converter, its field annotation and whether it is required. */
data class PropertyBinding(val converter: Any?, val annotation: Annotation, val required: Boolean)
