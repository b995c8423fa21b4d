// Stands in for a text link's target.
package links

open class LinkTarget
