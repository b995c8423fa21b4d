// Stands in for the text toolkit's styled text, links with URL targets and a packed range.
package app.text

import links.LinkTarget

class StyledText(@JvmField val text: String)

class AnnotatedLink(@JvmField val target: Any?)

class UrlTarget(@JvmField val url: String) : LinkTarget()

/** A range packed as its start (high 32 bits) and end (low 32 bits). */
class PackedRange(@JvmField val packed: Long)
