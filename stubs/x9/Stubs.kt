// Stands in for the barcode scanner's result: keeps the value it was read as.
package x9

class d_2(@JvmField val a: String?)
