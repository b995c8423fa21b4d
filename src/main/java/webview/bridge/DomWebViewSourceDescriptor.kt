/*
 * Maps the uri field of DomWebViewSource to slot 0 so that code holding only the ClassDescriptor
 * can read and write it. The descriptor names this object as its own propertyAccessor, so an index
 * taken from a PropertyDescriptor comes back into getProperty and setProperty here.
 */
package webview.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.webview.DomWebViewSource
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption

/**
 * Describes DomWebViewSource with one property, "uri", at slot 0. Each index
 * must match the branch numbers in getProperty and setProperty.
 */
internal object DomWebViewSourceDescriptor : IndexedPropertyAccessor {
  val descriptor = ClassDescriptor(
    clazz = DomWebViewSource::class.java,
    annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
    properties = arrayOf(
      PropertyDescriptor(
        name = "uri",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.STRING,
        index = 0,
        propertyAccessor = this
      ),
    ),
    propertyOptions = arrayOf(
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption()
    )
  )

  /**
   * Casts obj before reading, so a null or non-DomWebViewSource argument throws instead of
   * returning null. Any index other than 0 throws with the index as the message, so index 1 gives
   * "1".
   */
  override fun getProperty(index: Int, obj: Any?): Any? =
    when (index) {
      0 -> {
        (obj as DomWebViewSource).uri
      }
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // The cast to String? lets a null value clear uri, whereas the other descriptors' setters
      // reject null.
      0 -> {
        (obj as DomWebViewSource).uri = value as String?
      }
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
