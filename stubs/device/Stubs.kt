// Stands in for the values a device's TV feature selects.
package device

object TvFeatureTrue {
   @JvmField val value = true
}

object TvFeatureFalse {
   @JvmField val value = false
}
