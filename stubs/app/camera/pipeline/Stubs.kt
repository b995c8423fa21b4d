// Stands in for the camera pipeline's component factory: keeps the source and the config it is given.
package app.camera.pipeline

class CameraComponentFactory(@JvmField val source: Any?, @JvmField val config: Any?)
