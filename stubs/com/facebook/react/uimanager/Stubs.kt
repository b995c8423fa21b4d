// Stands in for React Native's UI manager helpers: converts a barcode into the result handed to JavaScript.
package com.facebook.react.uimanager

import app.barcode.Barcode

object BarcodeConverter {
   @JvmStatic fun toResult(barcode: Barcode): Map<String, Any?> = mapOf("format" to barcode.format, "data" to barcode.rawValue)
}
