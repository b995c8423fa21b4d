// Stands in for androidx.camera's device quirks.
package androidx.camera.camera2.compat.quirk

class AeFpsRangeLegacyQuirk
