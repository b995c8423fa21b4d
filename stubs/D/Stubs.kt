// Stands in for the recorder's codec registration under a renamed package: puts each MIME type in its group's table.
package D

class e_2(@JvmField val group: Int, @JvmField val table: MutableMap<Any?, Any?>) {
   fun w(mimeTypes: List<String>, value: Any?) = mimeTypes.forEach { table[it] = value }
}
