// Stands in for a listener event under a renamed package: a type only.
package Ld

class g_2
