// Stands in for React Native's modal host view: it keeps its close listener.
package app.modal

class ModalHostView {
   @JvmField var onRequestCloseListener: Any? = null
}
