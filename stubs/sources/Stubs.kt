// Stands in for an image source: keeps its URI.
package sources

class ImageSource(@JvmField val uri: String)
