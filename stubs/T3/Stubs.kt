// Stands in for a UI toolkit type under a renamed package: a type only.
package T3

class c_2
