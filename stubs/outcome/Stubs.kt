// Stands in for the Kotlin runtime's Result checks under its renamed package.
package outcome

object ResultUnwrapper {
   /** A failed result as ContinuationImpl hands it to invokeSuspend. */
   class Failure(@JvmField val exception: Throwable)

   @JvmStatic
   fun throwOnFailure(result: Any?) {
      /**
       * Only this file's Failure throws; a failed kotlin.Result passes through, unlike the
       * runtime's throwOnFailure.
       */
      if (result is Failure) throw result.exception
   }
}
