/*
 * Lets descriptor-driven callers read and write the x, y and animated fields of ScrollToParam by
 * slot numbers 0, 1 and 2. The two coordinates are declared DOUBLE and the flag BOOLEAN.
 * setProperty casts to exactly those boxed types, so callers must convert values before they reach
 * this object.
 */
package webview.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.webview.ScrollToParam
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption

internal object ScrollToParamDescriptor : IndexedPropertyAccessor {
  /**
   * These type entries must agree with the casts in setProperty. Declaring x as another numeric
   * type here would not change the Double cast below.
   */
  val descriptor = ClassDescriptor(
    clazz = ScrollToParam::class.java,
    annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
    properties = arrayOf(
      PropertyDescriptor(
        name = "x",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.DOUBLE,
        index = 0,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "y",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.DOUBLE,
        index = 1,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "animated",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.BOOLEAN,
        index = 2,
        propertyAccessor = this
      ),
    ),
    propertyOptions = arrayOf(
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption(), PropertyOption()
    )
  )

  /**
   * Returns x and y boxed as Double and animated as Boolean. An index outside 0..2 throws with the
   * index as the message.
   */
  override fun getProperty(index: Int, obj: Any?): Any? =
    when (index) {
      0 -> {
        (obj as ScrollToParam).x
      }
      1 -> {
        (obj as ScrollToParam).y
      }
      2 -> {
        (obj as ScrollToParam).animated
      }
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // value as Double does no numeric conversion: a boxed Int 100 throws ClassCastException,
      // while 100.0 sets x to 100.0.
      0 -> {
        (obj as ScrollToParam).x = value as Double
      }
      1 -> {
        (obj as ScrollToParam).y = value as Double
      }
      // A null or non-Boolean value throws here, so animated has no default when the caller omits
      // it.
      2 -> {
        (obj as ScrollToParam).animated = value as Boolean
      }
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
