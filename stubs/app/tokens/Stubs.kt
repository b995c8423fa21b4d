// Stands in for the design tokens the time picker uses, in dp.
package app.tokens

object LayoutTokens {
   const val COMPACT_WIDTH = 120f
}

object DialTokens {
   const val SELECTOR_SIZE = 48f
   const val BASE_RADIUS = 100f
   const val TRACK_WIDTH = 2f
   const val CENTER_SIZE = 8f
}
