// Stands in for the Kotlin runtime's exhaustive-when error under its renamed package.
package H5

class c_2(@JvmField val kind: Int) : NoWhenBranchMatchedException()
