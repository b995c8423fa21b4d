// Stands in for the events handed to dispatchers and subscribers, and the task tracker; an interaction target: it keeps the interactions it is handed; an event source a delayed action runs for.
package events

class ResponseEvent

class Event

/** Counts the tasks that finished. */
class TaskTracker {
   @JvmField var finished = 0
   fun onTaskFinished() {
      finished++
   }
}

class InteractionTarget {
   val received = mutableListOf<Any?>()
}

class EventSource
