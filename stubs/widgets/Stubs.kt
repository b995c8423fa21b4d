// Stands in for the widgets the runner's jobs act on: they record what they are asked.
package widgets

class ViewController {
   var cleanups = 0
   fun cleanup() { cleanups++ }
}

class ListenerHolder {
   var notified = 0
   fun notifyListeners() { notified++ }
}

class ToggleableView(var checked: Boolean)

class DismissableView(var dismissed: Boolean)

class ManagedView {
   var released = 0
   fun release() { released++ }
}
