// Stands in for the UI toolkit's open-addressed int set: its slots and their metadata words (a byte below 128 marks an occupied slot).
package collection

class OpenHashSet(@JvmField val elements: IntArray, @JvmField val metadata: LongArray)
