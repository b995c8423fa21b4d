// Stands in for Kotlin reflection's metadata version under its renamed package.
package qd

class f_2 private constructor() { companion object { @JvmField val g = f_2() } }
