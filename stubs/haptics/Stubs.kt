// Stands in for the view's haptic feedback: it records the feedback it is asked to perform.
package haptics

class ViewHaptics {
   @JvmField val performed = ArrayList<Int>()
   fun perform(type: Int) {
      performed.add(type)
   }
}
