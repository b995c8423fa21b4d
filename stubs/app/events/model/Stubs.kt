// Stands in for a React Native event: its type.
package app.events.model

class NativeEvent(@JvmField val type: String)
