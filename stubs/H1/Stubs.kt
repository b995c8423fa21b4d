// Stands in for a semantics element under its renamed package.
package H1

class e_2
