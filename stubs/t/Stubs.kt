// Stands in for the camera's capture request under a renamed package: keeps what it is given.
package t

data class v_2(val endpoint: Any?, val callback: Any?)
