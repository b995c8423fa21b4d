// Stands in for Expo's coded exceptions: an Exception, and one that wraps an unexpected cause.
package expo.modules.kotlin.exception

/**
 * Carries no code, unlike Expo's CodedException, whose code property gives either a code passed to
 * its constructor or one derived from the exception's class name.
 */
open class CodedException(message: String?, cause: Throwable?) : Exception(message, cause)

class UnexpectedException(cause: Throwable) : CodedException(cause.message, cause)

