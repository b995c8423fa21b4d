// Stands in for the query holder (what DispatchingSupplier uses).
package app.query

fun interface QueryStore {
   fun query(code: Int): Any?
}

class QueryHolder(@JvmField val store: QueryStore)
