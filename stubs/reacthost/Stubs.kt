// Stands in for React Native's old instance manager state used while creating a React context.
package reacthost

fun interface ExceptionHandler {
   fun handleException(e: Exception)
}

class ReactContextHolder(@JvmField val exceptionHandler: ExceptionHandler) {
   @JvmField var initializing: Boolean? = false
   @JvmField var creating = false
   @JvmField var pendingTask: Any? = null
}
