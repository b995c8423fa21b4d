// Stands in for the saveable-state registry's entries: a value with its saver, and a bundle writer.
package saveable

import android.os.Bundle

fun interface Saver {
   fun save(scope: Any, value: Any): Any?
}

class SaveableValue(@JvmField val saver: Saver, @JvmField var value: Any?)

fun interface BundleWriter {
   fun writeTo(bundle: Bundle)
}

class SaveableEntry(@JvmField val bundleWriter: BundleWriter?)
