// Stands in for Kotlin's type argument (KTypeProjection) under its own name: hands on to Kotlin's.
package types

import kotlin.reflect.KTypeProjection

data class TypeMarker(val projection: KTypeProjection) {
   companion object {
      @JvmField val instance = TypeMarker(KTypeProjection.STAR)
   }
}
