// Stands in for Kotlin reflection's deserialized class and lazy annotations, and Kotlin's Function0, under their renamed package.
package Id

open class j(@JvmField val n0: Gd.l_2) : Uc.e_2

class a_2(@JvmField val storage: Jd.o_2, @JvmField val compute: Gd.C_2)

interface p_2 : Function0<Any?>
/** A class's entry for a listener event: keeps both. */
class h_2(@JvmField val a: j, @JvmField val b: Ld.g_2)
