package app.coroutines

import app.clock.ClockTicker
import app.coroutine.DispatchKind

// The case index picks the dispatch kind; cases 0 and 1 both use the default kind.
public suspend fun ClockTicker.dispatchTask(caseIndex: Int) {
  // Any other index, including a negative one, selects UserInput.
  when (caseIndex) {
    0 -> dispatch(DispatchKind.Default)
    1 -> dispatch(DispatchKind.Default)
    else -> dispatch(DispatchKind.UserInput)
  }
}
