// Stands in for the state provider a camera node is given: a type only.
package app.ui.provider

class StateProvider
