// Stands in for the query holder (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.query

fun interface QueryStore {
   fun query(code: Int): Any?
}

class QueryHolder(@JvmField val store: QueryStore)
