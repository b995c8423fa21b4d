// Stands in for the Kotlin runtime's object ref under a renamed package.
// Stands in for the Kotlin runtime's Intrinsics checks under their renamed package: hands on to kotlin's.
package Ec

import kotlin.jvm.internal.Intrinsics

object k_2 {
   @JvmStatic fun c(a: Any?, b: Any?): Boolean = Intrinsics.areEqual(a, b)
   @JvmStatic fun d(value: Any?) = Intrinsics.checkNotNull(value)
   @JvmStatic fun g(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
}

/** A bound function reference: the served FunctionReferenceImpl, its bound receiver in y. */
open class i(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, mask: Int) :
   kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) { @JvmField val y = receiver }

/** An object reference (Ref.ObjectRef). */
class u_2 { @JvmField var element: Any? = null }
