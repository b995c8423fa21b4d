// Stands in for the picture result handler passed to the save block; a cancellation handler: it keeps the cause it was handed.
package handlers

interface ResultHandler

class CancelHandler(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val target: Any?) : (Throwable?) -> Unit {
   var cause: Throwable? = null

   override fun invoke(cause: Throwable?) { this.cause = cause }
}
