// Stands in for the UI toolkit's layout: measured items and a placement scope that records each placement in px; the UI toolkit's layout scope host (its owner's size, its layout direction) and a host's layout state; the toolkit's layout scope: keeps the blocks run in it.
package app.layout

import androidx.compose.runtime.State
import app.capture.BlockHost

class PlacedItem(@JvmField val width: Int, @JvmField val height: Int)

class ViewTag(private val density: Float) {
   @JvmField val placed = mutableListOf<List<Any>>()

   fun roundToPx(dp: Float) = Math.round(dp * density)

   /** dp in px, or the fallback when dp is unspecified (NaN). */
   fun resolveDimension(dp: Float, fallback: Float) = if (dp.isNaN()) fallback else dp * density

   /**
    * placeRelative never mirrors x in right-to-left layouts, unlike Compose's placeRelative, which
    * does.
    */
   companion object {
      /** offset packs x (high 32 bits) and y as ints. */
      @JvmStatic
      fun placeRelative(s: ViewTag, item: PlacedItem, offset: Long) = placeAt(s, item, (offset shr 32).toInt(), offset.toInt())
      @JvmStatic
      fun placeAt(s: ViewTag, item: PlacedItem, x: Int, y: Int) { s.placed.add(listOf(item, x, y)) }
   }
}

/** Gives its size packed as two ints. */
fun interface SizedOwner {
   fun size(): Long
}

class ComposeScopeHost(@JvmField val owner: SizedOwner, @JvmField val layoutDirection: Any?)

class LayoutHost(@JvmField val layoutState: State<Any?>)

class LayoutScope : BlockHost<Unit>()

/** A node's layout coordinates: a type only. */
class PositionedNode
