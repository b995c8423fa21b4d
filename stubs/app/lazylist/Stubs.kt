// Stands in for the UI toolkit's lazy list scope.
package app.lazylist

class ListScope
