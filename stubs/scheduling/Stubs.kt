// Stands in for a task queue: keeps its counter.
package scheduling

class TaskQueue(@JvmField val counter: Any?)
