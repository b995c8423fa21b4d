// Stands in for react-native-screens' event emitter: keeps its context, dispatcher and view id.
package app.emitters

class ScreenEventEmitter(@JvmField val context: Any?, @JvmField val dispatcher: Any?, @JvmField val viewId: Int)
