// Stands in for Compose's Android-only composition locals.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
   @JvmField val b = h2.Local(null)
}
