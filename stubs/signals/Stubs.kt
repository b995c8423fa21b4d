// Stands in for a shared signal: it holds its value.
package signals

class Signal(@JvmField var value: Any?)
