// Stands in for the Kotlin runtime's null checks under their renamed names: each calls kotlin's Intrinsics.
package app.checks

import kotlin.jvm.internal.Intrinsics as K

object Intrinsics {
   @JvmStatic fun checkParameter(value: Any?, name: String) = K.checkNotNullParameter(value, name)
   @JvmStatic fun checkExpressionValue(value: Any?, expression: String) = K.checkNotNullExpressionValue(value, expression)
   @JvmStatic fun checkNotNull(value: Any?) = K.checkNotNull(value)
   @JvmStatic fun areEqual(a: Any?, b: Any?) = K.areEqual(a, b)
}
