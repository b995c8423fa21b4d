// Stands in for the encoder profile tables: each dynamic range's profiles, by name and MIME type.
package app.video.range

import app.camera.range.DynamicRange

class ProfileTable(@JvmField val profilesByName: Map<String, Map<String, Set<Any?>>>)

object DynamicRangeSupport {
   /** Filled with the tables a device holds. */
   @JvmField val profiles = lazy { LinkedHashMap<DynamicRange, ProfileTable>() }
}
