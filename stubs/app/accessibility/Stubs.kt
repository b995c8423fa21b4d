// Stands in for the accessibility delegate a host's layout state holds.
package app.accessibility

class AccessibilityDelegate
