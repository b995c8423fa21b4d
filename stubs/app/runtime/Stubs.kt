// Stands in for the UI toolkit's runtime state: state holders that keep their value, effect scopes and keyed entries.
package app.runtime

interface StateHolder {
   val value: Any?
}

open class MutableStateRef(override var value: Any? = null) : StateHolder

interface IntStateRef

class IntStateImpl(var intValue: Int = 0) : IntStateRef

class EffectScope

class EntryCollector(@JvmField val entries: MutableList<Any?> = ArrayList())

data class KeyedEntry(val key: app.keys.EntryKey, val value: Any?)
