// Stands in for the failure side of result listeners: a cancel (b_2) and an exception (d_2) callback.
package y8

interface b_2 { fun T() }

interface d_2 { fun c(exc: Exception) }
