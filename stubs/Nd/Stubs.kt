// Stands in for Kotlin reflection's type marker under its renamed package.
package Nd

interface d_2
