// Stands in for the UI toolkit's modifier node base under a renamed package: the served Modifier.Node.
package app.ui.core

typealias Node = androidx.compose.ui.Modifier.Node
