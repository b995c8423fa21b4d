// Stands in for a holder of a camera's metadata.
package characteristics

class CharacteristicsHolder(@JvmField val metadata: camera.CameraMetadata)
