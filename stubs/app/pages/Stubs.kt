// Stands in for the pager's config, state and controller.
package app.pages

import app.camera.pipeline.CameraComponentFactory
import app.layout.LayoutHost

class PageConfig

class PageState(@JvmField val host: LayoutHost)

data class PageController(val state: PageState, val config: PageConfig, val components: CameraComponentFactory)
