// Stands in for the toolkit's focus handling: plain holders of what they are given.
package app.focus

import app.node.FocusNodeCallback
import app.ui.FocusTarget
import kotlin.coroutines.Continuation

class FocusManager

class FocusUpdateBlock(val receiver: Any?, val manager: FocusManager, completion: Continuation<*>?, val kind: Int)

class FocusChangeHandler(val target: FocusTarget, val manager: FocusManager, val callback: FocusNodeCallback, val kind: Int)
