// Stands in for the UI toolkit's graphics paths under their renamed package.
package N1

class i
