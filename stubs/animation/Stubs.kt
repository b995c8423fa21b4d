// Stands in for a view whose virtual-view translations the content-capture helper updates.
package animation

import android.util.LongSparseArray

class AnimatedTarget {
   @JvmField var translations: LongSparseArray<*>? = null
}
