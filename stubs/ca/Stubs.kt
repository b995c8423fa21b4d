// Stands in for react-native-screens' header config under its renamed package: keeps its back icon and counts s() calls.
package ca

import android.graphics.drawable.Drawable

class b_2 {
   @JvmField var g1 = false
   @JvmField var updates = 0

   var backButtonIcon: Drawable? = null
      @JvmName("setBackButtonIcon\$react_native_screens_release") set

   fun s() { updates++ }
}
