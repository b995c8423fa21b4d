// Stands in for the UI toolkit's media type under its renamed package: c matches any content.
package C0

class a_2(@JvmField val a: String) {
   companion object {
      @JvmField val c = a_2("*/*")
   }
}
