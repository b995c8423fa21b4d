// Stands in for a Compose state holder under its renamed package: keeps a disposable handle.
package y

class h0_2 { @JvmField var h: Zd.r_2? = null }
