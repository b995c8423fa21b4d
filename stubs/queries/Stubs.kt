// Stands in for the camera graph's feature query holder.
package queries

import kotlin.coroutines.Continuation

fun interface FeatureQuery {
   fun query(config: Any?, completion: Continuation<*>): Any?
}

class QueryHolder(@JvmField val featureQuery: FeatureQuery?)
