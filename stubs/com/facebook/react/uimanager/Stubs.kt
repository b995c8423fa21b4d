// Stands in for a React host object that holds a consumer (y) and a level holder (X).
// Stands in for React Native's barcode-to-event converters: a barcode becomes a map, a map a Bundle.
// Stands in for React Native's state wrapper.
package com.facebook.react.uimanager

import android.os.Bundle
import consumers.IndexedConsumer
import session.LevelHolder

class b0_2(@JvmField val y: IndexedConsumer?, @JvmField val X: LevelHolder?)

object A_2 {
   @JvmStatic fun b(barcode: x9.d_2, cornerPoints: Any?): Map<String, Any?> =
      mapOf("data" to barcode.a, "cornerPoints" to cornerPoints)

   @JvmStatic fun d(map: Map<String, Any?>): Bundle =
      Bundle().apply { map.forEach { (k, v) -> putString(k, v?.toString()) } }
}

interface StateWrapper
