// Stands in for a scatter set's storage: elements and one control byte per slot in the metadata words.
package slots

class SlotMap(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
