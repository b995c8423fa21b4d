// Stands in for Kotlin reflection's Java-class scopes and descriptors under their renamed package.
package hd

/** A class member scope: its owner, the lazy name sets, and members it hands back by name. */
class n_2(@JvmField val n: Uc.e_2, @JvmField val r: Jd.i, @JvmField val s: Jd.i, @JvmField val t: Jd.i,
   private val functions: Map<td.e_2, Collection<Any?>>, private val properties: Map<td.e_2, Collection<Any?>>) {
   fun N(name: td.e_2): Collection<Any?> = functions[name].orEmpty()
   fun O(name: td.e_2): Collection<Any?> = properties[name].orEmpty()
}

/** A class descriptor over a Java class. */
class i(@JvmField val a: A5.a_2, @JvmField val b: Any?, @JvmField val c: ad.o_2, @JvmField val d: Any?) : Uc.e_2

class k_2(@JvmField val a: n_2, @JvmField val b: Int)

class f_2(element: java.lang.reflect.AnnotatedElement, @JvmField val g: Boolean) : Vc.b_2(element)

class q_2(@JvmField val a: td.e_2, @JvmField val b: ad.o_2?)

class r_2(@JvmField val a: Uc.e_2) : t8.H_2()

class s_2 private constructor() : t8.H_2() { companion object { @JvmField val a = s_2() } }

class t_2 private constructor() : t8.H_2() { companion object { @JvmField val a = t_2() } }

class u_2(@JvmField val b: A5.a_2, @JvmField val o: Xc.C_2)
