// Stands in for the media muxer's track records: a sink, its table of tracks and their sorted index.
package muxer

import meta.MetadataEntry
import rates.RateInfo

class EncoderException(message: String) : Exception(message)

class TrackEntry(@JvmField val id: Int, @JvmField val format: RateInfo)

/** Orders track entries by id. */
class TrackComparator(@JvmField val kind: Int) : Comparator<TrackEntry> {
   override fun compare(a: TrackEntry, b: TrackEntry) = a.id.compareTo(b.id)
}

class TrackIndex {
   @JvmField val entries = ArrayList<TrackEntry>()
}

class TrackTable {
   @JvmField val index = TrackIndex()
   @JvmField var nextId = 0
   @JvmField val entries = ArrayList<TrackEntry>()
   @JvmField val metadata = ArrayList<MetadataEntry>()
   fun addMetadata(entry: MetadataEntry) { metadata.add(entry) }
}

class TrackSink(@JvmField val table: Any?, @JvmField val finished: Boolean)
