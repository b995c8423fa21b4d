// Stands in for the barcode scanning library: the scanner hands back the barcodes it was given.
package app.barcode

import android.graphics.Bitmap

class Barcode(@JvmField val format: Int, @JvmField val rawValue: String?)

class BarcodeScanner(private val found: List<Barcode>) {
   @JvmField val scanned = ArrayList<Bitmap>()
   fun scan(bitmap: Bitmap): List<Barcode> {
      scanned.add(bitmap)
      return found
   }
}

class ScanFailure(@JvmField val code: Int) : Exception("Scan failed: $code")
