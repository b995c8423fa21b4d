// Stands in for Android Compose's LocalContext (not in Compose desktop): a composition local of the Context.
package androidx.compose.ui.platform

import android.content.Context
import nodes.Local

@JvmField val LocalContext = Local<Context?>(null)
