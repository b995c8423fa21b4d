// Stands in for the Kotlin runtime's function types under their renamed package: hands on to kotlin's.
package Dc

interface a_2<R> : Function0<R>
