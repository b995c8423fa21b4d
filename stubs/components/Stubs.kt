// Stands in for the camera component that holds the graph backend.
package components

class CameraComponent(@JvmField val backend: Any?)
