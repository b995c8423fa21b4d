// Stands in for a text view's typeface holder: keeps the typeface applied.
package fonts

import android.graphics.Typeface

class TypefaceHolder {
   @JvmField var typeface: Typeface? = null
   fun applyTypeface(value: Typeface) {
      typeface = value
   }
}
