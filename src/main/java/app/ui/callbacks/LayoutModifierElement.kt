/*
 * Builds and updates a TextLayoutNode from a text style and minimum and maximum line counts.
 * create copies the three values into a new node. update does nothing when the node already holds
 * equal values. Otherwise it copies them, re-resolves the style for the node's layout direction
 * and marks the layout invalid. equals and hashCode cover the same three fields.
 */
package app.ui.callbacks

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutDirection
import s2.P_2 as TextStyle
import s2.G_2.i as resolveDefaults

internal class LayoutModifierElement(
    val style: TextStyle,
    val minLines: Int,
    val maxLines: Int
) : ModifierNodeElement<TextLayoutNode>() {
    
    override fun create(): TextLayoutNode = TextLayoutNode().apply { 
        baseStyle = this@LayoutModifierElement.style
        minLines = this@LayoutModifierElement.minLines
        maxLines = this@LayoutModifierElement.maxLines
        // New nodes start both line offsets at -1, and update never resets them.
        firstLineOffset = -1
        lastLineOffset = -1
    }

    override fun update(node: TextLayoutNode) {
        // Returning early skips re-resolving the style and invalidating the layout when nothing
        // that affects layout has changed.
        if (node.baseStyle == style && node.minLines == minLines && node.maxLines == maxLines) return

        node.baseStyle = style
        node.minLines = minLines
        node.maxLines = maxLines

        // The resolved style depends on the node's layout direction, so it must be recomputed
        // whenever the base style changes.
        node.resolvedStyle = resolveDefaults(style, node.requireLayoutDirection())
        node.layoutInvalid = true
        h2.l_2.o(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutModifierElement) return false
        if (this.style != other.style) return false
        if (this.minLines != other.minLines) return false
        return this.maxLines == other.maxLines
    }

    /**
     * Combines the three fields with multiplier 31, so equal elements always hash alike.
     */
    override fun hashCode(): Int = (style.hashCode() * 31 + minLines) * 31 + maxLines
}
