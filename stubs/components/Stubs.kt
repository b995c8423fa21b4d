// Stands in for the record marker that a ClassDescriptor lists among a record class's annotations.
package components

annotation class ComponentAnnotation
