// Stands in for a compose state backed by a live value.
package compose

import androidx.lifecycle.LiveData

class ComposeState(@JvmField val liveData: LiveData)
