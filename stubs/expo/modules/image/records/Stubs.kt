// Stands in for Expo Image's records: plain classes holding the fields their descriptors read and write.
package expo.modules.image.records

import android.net.Uri

class ContentPosition(var top: Any? = null, var bottom: Any? = null, var right: Any? = null, var left: Any? = null)

class ImageErrorEvent(var error: String = "")

class ImageSource(var url: String = "", var width: Int = 0, var height: Int = 0, var mediaType: String? = null, var isAnimated: Boolean = false)

class ImageLoadEvent(var cacheType: String = "", var source: ImageSource = ImageSource())

class ImageLoadOptions(var maxWidth: Int = 0, var maxHeight: Int = 0, var tintColor: Int? = null)

class ImageProgressEvent(var loaded: Int = 0, var total: Int = 0)

class ImageTransition(var duration: Int = 0)

class SourceMap(
    var uri: String? = null, var width: Int = 0, var height: Int = 0, var scale: Double = 0.0,
    var headers: Map<String, String>? = null, var cacheKey: String? = null, var parsedUri: Uri? = null,
)

/**
 * CachePolicy and DecodeFormat are empty classes here with no values, whereas in Expo Image both
 * are enums.
 */
class CachePolicy

class DecodeFormat

