// Stands in for react-native-screens' icon results under their renamed package.
package X9

import android.graphics.drawable.Drawable

sealed interface c_2

class b_2 private constructor() : c_2 {
   companion object {
      @JvmField val a = b_2()
   }
}

class a_2(@JvmField val a: Drawable?) : c_2
