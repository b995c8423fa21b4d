// Stands in for the string helpers: they hand on to Kotlin's.
package text

object StringHelper {
   @JvmStatic fun replace(text: String, old: String, new: String) = text.replace(old, new)
}
