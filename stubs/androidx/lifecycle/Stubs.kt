// Stands in for androidx.lifecycle's LiveData and Observer, which no served artifact holds.
package androidx.lifecycle

interface Observer

/** A live value that keeps its observers. */
open class LiveData(private val value: Any?) {
   @JvmField val observers = LinkedHashSet<Observer>()
   /**
    * Always the constructor's value, while real LiveData changes with setValue.
    */
   fun getValue(): Any? = value
   fun removeObserver(observer: Observer) {
      observers.remove(observer)
   }
}
