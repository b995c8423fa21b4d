// Stands in for the success side of a result listener: receives the result bundle.
package Ia

import android.os.Bundle

interface c_2 { fun a(bundle: Bundle) }
