// Stands in for the UI toolkit's attachable node contract (a node knows whether it is attached).
package attach

interface AttachableNode {
   val isAttached: Boolean
}
