// Stands in for the modal's close handler: the event dispatcher, the React context and the host view it closes.
package app.modal.close

class ModalCloseHandler(@JvmField val dispatcher: Any?, @JvmField val reactContext: Any?, @JvmField val hostView: Any?)
