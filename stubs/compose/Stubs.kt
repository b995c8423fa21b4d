// Stands in for a compose state backed by a live value.
package compose

import androidx.lifecycle.C_2

class ComposeState(@JvmField val liveData: C_2)
