// Stands in for Kotlin reflection's overriding strategy under its renamed package: records each conflict it is told of.
package wd

class l_2 {
   @JvmField val conflicts = ArrayList<Pair<Uc.c_2, Uc.c_2>>()
   fun d(first: Uc.c_2, second: Uc.c_2) { conflicts.add(first to second) }
}
