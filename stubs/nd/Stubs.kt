// Stands in for Kotlin reflection's class header under its renamed package: the kind of a Kotlin class file.
package nd

enum class a_2 { UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART }

class b_2(@JvmField val c: a_2)
