// Stands in for the record markers that descriptors list among annotations: a field's PropTypeAnnotation and a props class's ButtonModifiersAnnotation.
package props

annotation class PropTypeAnnotation
annotation class ButtonModifiersAnnotation
