// Stands in for the host's view event (the JavaScript callback a view holds) under a renamed package: a type only.
package N0

open class D_2
