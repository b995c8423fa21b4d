// Stands in for the UI toolkit's focus requester under its renamed package: records focus requests.
package L1

class l_2 {
   @JvmField var requests = 0

   companion object {
      @JvmStatic fun a(f: l_2) { f.requests++ }
   }
}
