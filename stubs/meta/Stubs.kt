// Stands in for a container's metadata entry: a key, its bytes and their type.
package meta

class MetadataEntry(@JvmField val key: String, @JvmField val value: ByteArray, @JvmField val type: Int)
