// Stands in for the image pipeline's bitmap cache: it keeps its size.
package app.bitmap

class BitmapCache(@JvmField val maxSize: Int)
