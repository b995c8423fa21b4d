// Stands in for the dual-camera GL processing: renderer, session task and surface releaser.
package dualprocessing

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import executors.OrderedExecutor
import processing.GlSessionTask

class DualGlRenderer(
   @JvmField val initialized: Boolean,
   @JvmField val glThread: Thread,
   @JvmField val primaryTextureName: Int,
   @JvmField val secondaryTextureName: Int,
) {
   @JvmField val outputSurfaces = ArrayList<Surface>()
   /**
    * registerOutputSurface only appends to outputSurfaces, with no check of glThread or
    * initialized, whereas CameraX's GL renderer throws when called off its GL thread or before it
    * is initialized.
    */
   fun registerOutputSurface(surface: Surface) = outputSurfaces.add(surface)
}

class DualSessionTask(executor: OrderedExecutor, handler: Handler, @JvmField val renderer: DualGlRenderer) : GlSessionTask(executor, handler) {
   @JvmField var primaryTexture: SurfaceTexture? = null
   @JvmField var secondaryTexture: SurfaceTexture? = null
}

class DualSurfaceReleaser(@JvmField val task: DualSessionTask, @JvmField val texture: SurfaceTexture, @JvmField val surface: Surface)
