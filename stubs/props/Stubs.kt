// Stands in for the record field marker that a PropertyDescriptor lists among a field's annotations.
package props

annotation class PropTypeAnnotation
