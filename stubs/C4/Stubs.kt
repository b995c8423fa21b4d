// Stands in for the Expo packages' ordering under a renamed package: by their text, whatever the kind.
package C4

class e_2(@JvmField val kind: Int) : Comparator<Any?> {
   override fun compare(a: Any?, b: Any?) = a.toString().compareTo(b.toString())
}
