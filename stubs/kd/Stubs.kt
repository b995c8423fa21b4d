// Stands in for a Kotlin reflection enum under its renamed package; none of its values are known.
package kd

class f_2 private constructor() { companion object { @JvmField val `$VALUES` = arrayOf<f_2>() } }
