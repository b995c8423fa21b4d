// Stands in for a coroutine failure of the file system module.
package filesystem.descriptors

class CoroutineException(message: String?) : RuntimeException(message)
