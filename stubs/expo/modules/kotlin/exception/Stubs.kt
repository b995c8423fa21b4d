// Stands in for Expo's coded exceptions.
package expo.modules.kotlin.exception

open class CodedException(message: String?, cause: Throwable?) : Exception(message, cause)

class UnexpectedException(cause: Throwable) : CodedException(cause.toString(), cause)
