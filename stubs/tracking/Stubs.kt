// Stands in for the image pipeline's entry tracker.
package tracking

class EntryTracker
