// Stands in for the Kotlin runtime's function types under their renamed package: hands on to kotlin's.
package Dc

interface a_2<R> : Function0<R>

interface m_2<A, B, C, R> : Function3<A, B, C, R>
