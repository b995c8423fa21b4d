// Stands in for Kotlin reflection's descriptor classes under their renamed package: they keep what they are built from.
package Xc

interface m_2 { fun getName(): td.e_2 }

class L_2(private val name: td.e_2) : m_2 { override fun getName() = name }

class C_2(@JvmField val Z: td.c_2)

/** An enum entry's class: keeps its storage, owner, name, member names, annotations and source. */
class q_2(@JvmField val storage: Jd.o_2, @JvmField val owner: Uc.e_2, @JvmField val name: td.e_2,
   @JvmField val memberNames: Jd.i, @JvmField val annotations: Any?, @JvmField val source: Uc.O_2) : Uc.e_2 {
   companion object {
      @JvmStatic fun Q(storage: Jd.o_2, owner: Uc.e_2, name: td.e_2, memberNames: Jd.i, annotations: Any?,
         source: Uc.O_2) = q_2(storage, owner, name, memberNames, annotations, source)
   }
}
