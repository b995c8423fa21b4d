// Stands in for a UI toolkit lambda group (keeps its kind) and a UI source object under a renamed package.
package a1

class f_2(@JvmField val kind: Int)

class c_2
