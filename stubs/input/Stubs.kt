// Stands in for a text input request.
package input

class InputRequest(@JvmField val service: Any?, @JvmField val connection: Any?)
