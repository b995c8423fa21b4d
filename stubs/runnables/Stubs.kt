// Stands in for a holder of a runnable job.
package runnables

fun interface RunnableHolder {
   fun run()
}
