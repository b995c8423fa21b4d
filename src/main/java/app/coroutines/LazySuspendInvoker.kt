package app.coroutines

import state.MutableStateRef

class LazySuspendInvoker(
  val caseIndex: Int,
  private val lazyFunction: MutableStateRef,
) : suspend (Array<Any?>) -> Any? {
  override suspend fun invoke(
    args: Array<Any?>,
  ): Any? {
    // Read on every call, so the next call uses a newly stored function.
    val lazyFunc = lazyFunction.getValue()
    // Case 11 forwards two arguments; every other case forwards the first one, or Unit when none is given.
    return when (caseIndex) {
      // Needs at least two args.
      11 -> (lazyFunc as suspend (Any?, Any?) -> Any?)(args[0], args[1])
      else -> (lazyFunc as suspend (Any?) -> Any?)(if (args.isEmpty()) Unit else args[0])
    }
  }
}
