// Stands in for Kotlin reflection's metadata entries under their renamed package.
package od

class v_2
