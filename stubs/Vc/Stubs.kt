// Stands in for Kotlin reflection's annotated element under its renamed package: a Java element.
package Vc

open class b_2(@JvmField val a: java.lang.reflect.AnnotatedElement)
