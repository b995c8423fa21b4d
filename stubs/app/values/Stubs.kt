// Stands in for a boxed long value.
package app.values

class LongBox(@JvmField var value: Long)
