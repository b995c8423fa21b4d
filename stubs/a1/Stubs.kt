// Stands in for a UI toolkit lambda group under a renamed package: keeps its kind.
package a1

class f_2(@JvmField val kind: Int)
