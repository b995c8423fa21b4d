// Stands in for a component's debug description.
package debug

class DebugInfo
