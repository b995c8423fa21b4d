package webview.bridge

import prop.PropTypeAnnotation
import component.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.webview.OnMessageEvent
import reflection.ClassDescriptor
import reflection.IndexedPropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeDescriptors
import reflection.Visibility
import options.PropertyOption

/**
 * Exposes title, url and data of OnMessageEvent as slots 0, 1 and 2. If the descriptors are
 * reordered without renumbering propertyDescriptorIndex and the when branches, reads and writes
 * hit the wrong field.
 */
internal object OnMessageEventDescriptor : IndexedPropertyAccessor {
  val descriptor = ClassDescriptor(
    clazz = OnMessageEvent::class.java,
    annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
    propertyDescriptors = arrayOf(
      PropertyDescriptor(
        name = "title",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        hostType = TypeDescriptors.STRING,
        propertyDescriptorIndex = 0,
        typeConverter = this
      ),
      PropertyDescriptor(
        name = "url",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        hostType = TypeDescriptors.STRING,
        propertyDescriptorIndex = 1,
        typeConverter = this
      ),
      PropertyDescriptor(
        name = "data",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        hostType = TypeDescriptors.STRING,
        propertyDescriptorIndex = 2,
        typeConverter = this
      ),
    ),
    propertyOptions = arrayOf(
      PropertyOption(),
      PropertyOption(),
      PropertyOption(),
      PropertyOption(),
      PropertyOption(),
      PropertyOption(),
      PropertyOption()
    )
  )

  /**
   * Any index outside 0 to 2 throws IndexOutOfBoundsException with the index as its message.
   */
  override fun getProperty(index: Int, obj: Any?): Any? =
    when (index) {
      0 -> {
        (obj as OnMessageEvent).title
      }
      1 -> {
        (obj as OnMessageEvent).url
      }
      2 -> {
        (obj as OnMessageEvent).data
      }
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  /**
   * Every field is a non-null String, so a null or non-string value throws instead of being
   * stored. obj must be an OnMessageEvent or the cast throws.
   */
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      0 -> {
        (obj as OnMessageEvent).title = value as String
      }
      1 -> {
        (obj as OnMessageEvent).url = value as String
      }
      2 -> {
        (obj as OnMessageEvent).data = value as String
      }
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
