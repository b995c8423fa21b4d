// Stands in for the image pipeline's entry tracker; an activity tracker: it counts the tracks asked.
package tracking

class EntryTracker

class ActivityTracker {
   var tracked = 0

   companion object {
      @JvmStatic fun track(tracker: ActivityTracker) { tracker.tracked++ }
   }
}
