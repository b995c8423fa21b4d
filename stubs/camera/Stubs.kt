// Stands in for a camera's metadata.
package camera

interface CameraMetadata
