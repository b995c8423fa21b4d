// Stands in for react-native-screens' screen observer: hands back its event emitter.
package app.screenhost

import app.emitters.ScreenEventEmitter
import app.navigation.NavObserver

class ScreenObserver(@get:JvmName("getEventEmitter\$react_native_screens_release") val eventEmitter: ScreenEventEmitter) : NavObserver
