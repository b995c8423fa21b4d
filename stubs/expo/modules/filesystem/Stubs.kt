// Stands in for Expo FileSystem's records: plain classes holding the fields their descriptors read and write.
package expo.modules.filesystem

class CreateOptions(var intermediates: Boolean = false, var overwrite: Boolean = false, var idempotent: Boolean = false)

class DirectoryInfo(
    var exists: Boolean = false, var uri: String? = null, var files: List<String>? = null, var md5: String? = null,
    var size: Long? = null, var modificationTime: Long? = null, var creationTime: Long? = null,
)

class FileInfo(
    var exists: Boolean = false, var uri: String? = null, var md5: String? = null,
    var size: Long? = null, var modificationTime: Long? = null, var creationTime: Long? = null,
)

class DownloadOptions(var headers: Map<String, String> = emptyMap(), var idempotent: Boolean = false)

class DownloadTaskOptions(var headers: Map<String, String>? = null)

enum class UploadType { BINARY_CONTENT, MULTIPART }

class UploadTaskOptions(
    var headers: Map<String, String>? = null, var httpMethod: String = "", var uploadType: UploadType = UploadType.BINARY_CONTENT,
    var fieldName: String? = null, var mimeType: String? = null, var parameters: Map<String, String>? = null,
)

class UploadTaskResult(var body: String = "", var status: Int = 0, var headers: Map<String, String> = emptyMap())

enum class WatchEventType { CREATED, MODIFIED, DELETED, RENAMED }

class WatchEventPayload(
    var type: WatchEventType = WatchEventType.CREATED, var path: String = "", var isDirectory: Boolean = false,
    var nativeEventFlags: Int = 0, var newPath: String? = null, var newPathIsDirectory: Boolean? = null,
)

class WatchOptions(var debounce: Long = 0, var events: List<String>? = null)

enum class EncodingType { UTF8, BASE64 }

class WriteOptions(var encoding: EncodingType = EncodingType.UTF8, var append: Boolean = false)
