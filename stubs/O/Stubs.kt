// Stands in for the camera's request submission under a renamed package: keeps what it is asked.
package O

data class X_2(val task: Any?, val b: Boolean) { companion object { @JvmStatic fun a(task: Any?, b: Boolean) = X_2(task, b) } }
