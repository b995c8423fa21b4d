// Stands in for kotlinx.coroutines' Android dispatcher: keeps the Handler it posts to.
package app.dispatch

import android.os.Handler

class HandlerDispatcher(@JvmField val handler: Handler)
