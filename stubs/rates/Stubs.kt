// Stands in for a track's format.
package rates

class RateInfo(@JvmField val mime: String)
