// Stands in for the Kotlin stdlib's list builder under its renamed package.
package rc

class b_2 : ArrayList<Any?>()
