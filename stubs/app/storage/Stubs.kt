// Stands in for the storage access framework's documents: an in-memory tree of entries.
package app.storage

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

class StorageEntry(@JvmField val fileName: String?, @JvmField val type: String?, private val directory: Boolean) {
   @JvmField val children = ArrayList<StorageEntry>()
   fun isDirectory() = directory
   fun listChildren(): List<StorageEntry> = children
   fun createDirectory(name: String): StorageEntry? = StorageEntry(name, null, true).also { children.add(it) }
   fun createFile(mime: String, name: String): StorageEntry? = StorageEntry(name, mime, false).also { children.add(it) }
}

class FileOperationException(message: String, @JvmField val code: Int) : Exception(message)

/** Copies one file with the copy function, then gives the permit back. */
class CopyFileBlock(
   private val copy: Function2<Any?, Any?, Any?>,
   private val source: StorageEntry,
   private val destination: StorageEntry,
   private val semaphore: Semaphore,
   completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      try {
         copy(source, destination)
      } finally {
         semaphore.release()
      }
   }
}
