// Stands in for Kotlin's Function0 under its renamed package.
package Id

interface p_2 : Function0<Any?>
