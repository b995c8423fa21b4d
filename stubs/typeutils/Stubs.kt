// Stands in for Kotlin's type projection helpers: they hand on to Kotlin's.
package typeutils

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import types.TypeMarker

object TypeOps {
   @JvmStatic fun toMarker(type: KType) = TypeMarker(KTypeProjection.invariant(type))
}
