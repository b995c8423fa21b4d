// Stands in for a file system failure of the image manipulator.
package imagemanipulator.bindings

class FileSystemException(message: String?) : RuntimeException(message)
