// Stands in for the app's visibility events: they keep what they are given.
package app.visibility

import android.graphics.Rect

enum class VisibilityKind { Visible, Hidden }

data class VisibilityEvent(val depth: Int, val offset: Int, val kind: VisibilityKind, val target: Rect, val threshold: Rect, val isVertical: Boolean)

interface VisibilityListener { fun dispatchTargetRect(kind: VisibilityKind, target: Rect?, threshold: Rect?, isVertical: Boolean) }
