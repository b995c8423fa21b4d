// Stands in for React Native's feature flags: the one flag TaskRunnable reads, as set.
package flags

object FeatureFlags {
   @JvmStatic var isEnabled = false
}
