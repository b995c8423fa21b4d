/*
 * Describes MaterialColorsOptions' scheme, an ExpoColorScheme, and seedColor, an
 * android.graphics.Color, as two public class-typed properties at indices 0 and 1. One shared
 * accessor serves both descriptors, and its getProperty and setProperty dispatch on the same
 * indices.
 */
package ui.bindings

import props.PropTypeAnnotation
import components.ComponentAnnotation
import android.graphics.Color
import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.ExpoColorScheme
import expo.modules.ui.colors.MaterialColorsOptions
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

class MaterialColorsOptionsDescriptor : IndexedPropertyAccessor {
  companion object {
    @JvmField
    val descriptor = run {
      // One accessor instance is shared by all property descriptors
      val accessor = MaterialColorsOptionsDescriptor()
      ClassDescriptor(
        MaterialColorsOptions::class.java,
        arrayOf(U_2(22, ComponentAnnotation::class.java)),
        arrayOf(
          PropertyDescriptor(
            "scheme",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.classType(ExpoColorScheme::class.java, true, null),
            0,
            accessor
          ),
          PropertyDescriptor(
            "seedColor",
            Visibility.PUBLIC,
            arrayOf(U_2(22, PropTypeAnnotation::class.java)),
            TypeDescriptors.classType(Color::class.java, true, null),
            1,
            accessor
          )
        ),
        EmptyDescriptorArrays.propertyOptions
      )
    }
  }

  /**
   * Returns scheme for 0 and seedColor for 1, either of which may be null. Indices other than 0
   * and 1 throw IndexOutOfBoundsException.
   */
  override fun getProperty(i: kotlin.Int, obj: Any?): Any? {
    return when(i) {
      0 -> (obj as MaterialColorsOptions).scheme
      1 -> (obj as MaterialColorsOptions).seedColor
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }

  /**
   * Both casts are nullable, so null is stored as is. A non-null value of another type, such as a
   * packed Int color, throws ClassCastException because only a Color instance passes the cast.
   */
  override fun setProperty(obj: Any, i: kotlin.Int, obj2: Any?) {
    when(i) {
      0 -> (obj as MaterialColorsOptions).scheme = obj2 as ExpoColorScheme?
      1 -> (obj as MaterialColorsOptions).seedColor = obj2 as Color?
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }
}
