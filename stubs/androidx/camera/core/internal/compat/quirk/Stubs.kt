// Stands in for the camera library's backported-fix quirk (only initialised here).
package androidx.camera.core.internal.compat.quirk

object BackportedFixQuirk {
   @JvmField val a = BackportedFixQuirk
}
