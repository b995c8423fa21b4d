// Stands in for lifecycle events and listeners under their renamed package.
package nb

import java.util.concurrent.CopyOnWriteArrayList

open class a_2

open class b_2

class c_2 { @JvmField val X = Listeners() }

class Listeners { @JvmField val y = CopyOnWriteArrayList<Any?>() }
