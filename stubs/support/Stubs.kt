// Stands in for the camera opener's holder: keeps the coroutine scope it was given.
package support

class CameraOpener(@JvmField var scope: Any?)
