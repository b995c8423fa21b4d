// Stands in for the drag-and-drop transfer data under a renamed package: records the callbacks it is given.
package V0


class Callbacks {
   @JvmField val added = ArrayList<Function1<Any?, Any?>>()
   fun a(callback: Function1<Any?, Any?>) { added += callback }
}

class a_2 { @JvmField val b = Callbacks() }
