// Stands in for the factory of React Native's debugging overlay view manager.
package app.debug

class DebugOverlayFactory(@JvmField val kind: Int)
