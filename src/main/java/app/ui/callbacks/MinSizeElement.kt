/*
 * Carries a text style into a MinSizeNode. update resolves the style for the node's layout
 * direction and reads a composition-local value. It passes both to the node, then pushes the
 * resolved style into the node's min-size state. Elements compare and hash on style alone.
 */
package app.ui.callbacks

import androidx.compose.ui.node.ModifierNodeElement
import h2.currentValueOf
import androidx.compose.ui.node.requireLayoutDirection
import s2.P_2 as TextStyle
import s2.G_2.i as resolveDefaults

internal class MinSizeElement(val style: TextStyle) : ModifierNodeElement<MinSizeNode>() {
    
    override fun create(): MinSizeNode = MinSizeNode(style)

    override fun update(node: MinSizeNode) {
        val resolvedStyle = resolveDefaults(style, node.requireLayoutDirection())
        val localValue = node.currentValueOf(i2.n0_2.k)
        
        node.updateStyle(resolvedStyle, localValue)
        // The state must already exist once updateStyle returns; if it is null, update throws
        // instead of continuing.
        val minSizeState = node.minSizeState ?: throw A0.D_2.z("Min size state is not set.")
        minSizeState.update(style = resolvedStyle)
        
        h2.l_2.o(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false
        return this.style == other.style
    }

    override fun hashCode(): Int = style.hashCode()
}
