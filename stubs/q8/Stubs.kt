// Stands in for the Kotlin stdlib's range functions under a renamed package: hands on to kotlin's.
package q8

object N3_2 { @JvmStatic fun d(value: Int, min: Int, max: Int) = value.coerceIn(min, max) }
