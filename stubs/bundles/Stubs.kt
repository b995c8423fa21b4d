// Stands in for the saved-state bundle helpers: hands on to android.os.Bundle.
package bundles

import android.os.Bundle

object Bundles {
   @JvmStatic fun bundleOf(): Bundle = Bundle()
}
