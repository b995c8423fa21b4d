// Stands in for the camera's stream configuration under a renamed package: keeps its format, size and option.
package Z7

data class h_2(val format: O.Q0_2, val size: O.O0_2, val option: O.R0_2) {
   companion object { @JvmStatic fun e(format: O.Q0_2, size: O.O0_2, option: O.R0_2) = h_2(format, size, option) }
}
