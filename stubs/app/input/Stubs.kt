// Stands in for the UI toolkit's input scope.
package app.input

class InputScope
