// Stands in for React Native's UI manager helpers: a themed context's surface id, a host object holding a consumer (y) and a level holder (X), barcode-to-event converters (a barcode becomes a map, a map a Bundle) and the state wrapper.
package com.facebook.react.uimanager

import android.os.Bundle
import app.barcode.Barcode
import com.facebook.react.bridge.ReactContext
import consumers.IndexedConsumer
import session.LevelHolder

class b0_2(@JvmField val y: IndexedConsumer?, @JvmField val X: LevelHolder?)

object A_2 {
   @JvmStatic fun b(barcode: x9.d_2, cornerPoints: Any?): Map<String, Any?> =
      mapOf("data" to barcode.a, "cornerPoints" to cornerPoints)

   @JvmStatic fun d(map: Map<String, Any?>): Bundle =
      Bundle().apply { map.forEach { (k, v) -> putString(k, v?.toString()) } }
}

object UIManagerHelper {
   /** The context's surface id. */
   @JvmStatic fun getSurfaceId(c: ReactContext) = c.surfaceId
}
class ThemedReactContext(@JvmField val surfaceId: Int)

object BarcodeConverter {
   @JvmStatic fun toResult(barcode: Barcode): Map<String, Any?> = mapOf("format" to barcode.format, "data" to barcode.rawValue)
}
interface StateWrapper
