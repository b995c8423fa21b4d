// Stands in for the recorder's codec table keys under a renamed package.
package I

enum class E_2 { d, e, f, g, h, i }
