// Stands in for the UI toolkit's graphics layers: a wrapper keeps its source.
package layers

open class LayerSource

class LayerWrapper(@JvmField val source: LayerSource)
