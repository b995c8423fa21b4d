// Stands in for the UI toolkit's function node: keeps the function its element gives it.
package app.ui.node

class FunctionNode {
   @JvmField var function: Function2<Any?, Any?, Any?>? = null
}
