// Stands in for the Compose runtime's composable block: the served function of a composer and its flags.
package blocks

typealias ScopeBlock = (Any?, Int) -> Unit
