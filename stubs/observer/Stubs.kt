// Stands in for the UI toolkit's snapshot state observer: scopes observe values, changes are queued
// and drained into each scope's invalidated set, which keeps one metadata byte a slot (below 128
// marks an occupied slot) in the packed words that the notification loop scans.
package observer

/** An open-addressed set of capacity 2^n - 1 whose slots are marked in packed metadata words. */
class InvalidatedSet {
   @JvmField var elements: Array<Any?> = arrayOfNulls(7)
   @JvmField var metadata: LongArray = emptyMetadata(7)

   /**
    * Scans every slot and grows only when all are full, unlike androidx.collection's ScatterSet,
    * which probes from a scrambled hash and grows at its load limit; here the metadata byte is the
    * raw hashCode's low seven bits.
    */
   fun add(element: Any?) {
      val capacity = elements.size
      var free = -1
      for (i in 0 until capacity) {
         if (slot(i) < 128) {
            if (elements[i] == element) return
         } else if (free < 0) {
            free = i
         }
      }
      if (free < 0) {
         val old = elements
         elements = arrayOfNulls(capacity * 2 + 1)
         metadata = emptyMetadata(elements.size)
         old.forEach { add(it) }
         add(element)
         return
      }
      elements[free] = element
      val shift = (free and 7) shl 3
      val word = metadata[free shr 3] and (0xffL shl shift).inv()
      metadata[free shr 3] = word or ((element.hashCode() and 0x7f).toLong() shl shift)
   }

   fun clear() {
      elements.fill(null)
      metadata = emptyMetadata(elements.size)
   }

   private fun slot(index: Int): Long = (metadata[index shr 3] ushr ((index and 7) shl 3)) and 0xffL

   private companion object {
      /** Every slot empty (0x80), with a sentinel byte (0xff) after the last one. */
      fun emptyMetadata(capacity: Int): LongArray {
         val words = LongArray((capacity + 1 + 8 + 7) / 8) { -9187201950435737472L }
         val shift = (capacity and 7) shl 3
         words[capacity shr 3] = words[capacity shr 3] or (0xffL shl shift)
         return words
      }
   }
}

class ObservedScope(@JvmField val onChanged: (Any?) -> Unit) {
   @JvmField val observed = HashSet<Any?>()
   @JvmField val invalidated = InvalidatedSet()
}

class ScopeVector {
   @JvmField var content: Array<Any?> = arrayOfNulls(16)
   @JvmField var size = 0

   fun add(scope: ObservedScope) {
      if (size == content.size) content = content.copyOf(size * 2)
      content[size++] = scope
   }
}

class StateObserver {
   @JvmField val lock = Any()
   @JvmField var sendingNotifications = false
   @JvmField val observedScopes = ScopeVector()
   private val pendingChanges = ArrayDeque<Set<Any?>>()

   fun notifyChanged(changed: Set<Any?>) {
      synchronized(lock) { pendingChanges.addLast(changed) }
   }

   /** Moves the queued changes into the scopes that observe them; true when any scope was invalidated. */
   fun drainChanges(): Boolean {
      var invalidated = false
      while (true) {
         val changed = synchronized(lock) { pendingChanges.removeFirstOrNull() } ?: return invalidated
         for (index in 0 until observedScopes.size) {
            val scope = observedScopes.content[index] as ObservedScope
            for (value in changed) {
               if (value in scope.observed) {
                  scope.invalidated.add(value)
                  invalidated = true
               }
            }
         }
      }
   }
}
