// Stands in for a source of maps: keeps its provider.
package maps

class MapSource(@JvmField val provider: Function0<Any?>)
