// Stands in for the UI toolkit's feature-flag defaults.
package app.flags

object FlagDefaults {
   @JvmField var defaultValue = false
}
