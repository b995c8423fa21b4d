// Stands in for the UI toolkit's placement scope.
package tags

class ViewTag
