// Stands in for the lifecycle dispatcher under its renamed package: keeps what it is handed.
package mb

class a_2 {
   @JvmField val received = ArrayList<nb.a_2>()
   fun d(event: nb.a_2) { received.add(event) }
}
