// Stands in for the record marker that a ClassDescriptor lists among a record class's annotations; the camera component that holds the graph backend.
package components

annotation class ComponentAnnotation

class CameraComponent(@JvmField val backend: Any?)
