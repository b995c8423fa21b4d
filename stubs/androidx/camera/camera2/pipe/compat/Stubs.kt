// Stands in for the camera pipe's close-all command: keeps the deferred it settles.
package androidx.camera.camera2.pipe.compat

import kotlinx.coroutines.CompletableDeferred

class RequestCloseAll(@JvmField val a: CompletableDeferred<Any?>) : C.u0
