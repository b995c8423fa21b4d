// Stands in for the toolkit's interaction events.
package app.events

class HoverEvent

class FocusEvent
