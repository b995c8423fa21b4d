// Stands in for Kotlin reflection's deserialization context and class data under their renamed package.
package Gd

class j(@JvmField val a: Jd.o_2)

class l_2(@JvmField val a: Any?)

/** A deferred body: kind b over a and c. */
class C_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Any?)

class e_2(@JvmField val a: Zc.b_2)

/** A class descriptor built from class data. */
class DeserializedClass(@JvmField val id: td.b_2, @JvmField val data: e_2) : Uc.e_2
