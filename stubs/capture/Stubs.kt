// Stands in for the camera's capture records: they keep what they are given.
package capture

class MetadataFilter

class CameraAwaiter(@JvmField val settings: Settings) {
   class Settings(@JvmField val streamUseCase: Long)
}
