// Stands in for a scroll position.
package scrolling

class ScrollPosition(@JvmField var offset: Float)
