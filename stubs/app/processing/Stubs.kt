// Stands in for the camera's processing backend: whether it is disabled.
package app.processing

class ProcessingBackend(@JvmField val isDisabled: Boolean)
