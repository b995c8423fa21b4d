// Stands in for the Kotlin runtime's coroutine intrinsics under its renamed package: hands on to kotlin's marker.
package intrinsics

object CoroutineSingletons {
   @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
