// Stands in for expo-location's coded exceptions under their renamed package.
package Pa

class Z_2(@JvmField val kind: Int) : expo.modules.kotlin.exception.CodedException(null, null)
