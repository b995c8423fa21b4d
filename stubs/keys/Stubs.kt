// Stands in for the camera's metadata keys.
package keys

object MetadataKeys {
   @JvmField val filter = capture.MetadataFilter()
}
