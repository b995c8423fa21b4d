// Stands in for a style value.
package styles

open class StyleValue
