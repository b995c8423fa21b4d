// Stands in for Kotlin reflection's synthetic class generator under its renamed package: hands back the classes it was given.
package Bd

class a_2(private val generated: Map<td.e_2, List<Uc.e_2>>) {
   fun c(owner: Uc.e_2, name: td.e_2, result: MutableList<Any?>, context: A5.a_2) {
      result.addAll(generated[name].orEmpty())
   }
}
