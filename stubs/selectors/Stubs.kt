// Stands in for a Reanimated pseudo-selector listener.
package selectors

interface PseudoSelectorListener
