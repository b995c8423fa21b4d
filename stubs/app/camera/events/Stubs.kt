// Stands in for an event sent to the camera view.
package app.camera.events

class CameraViewEvent(@JvmField val payload: Any?)
