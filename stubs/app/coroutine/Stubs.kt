// Stands in for the dispatch priorities of the clock's ticker.
package app.coroutine

enum class DispatchKind { Default, UserInput }
