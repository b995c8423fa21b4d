// Stands in for Kotlin reflection's names under their renamed package: a name, a dotted name, a class id.
package td

data class e_2(@JvmField val a: String)

/** A dotted name's text; the root name is empty. */
data class FqNameUnsafe(@JvmField val a: String) { fun c() = a.isEmpty() }

/**
 * b gives root for root; Kotlin's FqName.parent throws IllegalStateException there.
 */
data class c_2(@JvmField val a: FqNameUnsafe) {
   constructor(name: String) : this(FqNameUnsafe(name))
   /** The parent name. */
   fun b() = c_2(a.a.substringBeforeLast('.', ""))
}

/** Package, dotted name inside it, and whether the class is local. */
data class b_2(@JvmField val a: c_2, @JvmField val b: c_2, @JvmField val c: Boolean) {
   constructor(packageName: c_2, name: e_2) : this(packageName, c_2(name.a), false)
   fun d(name: e_2) = b_2(a, c_2(b.a.a + "." + name.a), c)
   /** Whether it names a nested class. */
   fun g() = '.' in b.a.a
}
