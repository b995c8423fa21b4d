/*
 * Gives indexed access to the three string fields of OnMessageEvent, so code that works from the
 * ClassDescriptor never touches the class directly. Each slot number carried by a
 * PropertyDescriptor is routed back into getProperty and setProperty here. Reads return the field
 * unchanged. Writes cast the value to a non-null String, so every slot must receive a string.
 */
package webview.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.webview.OnMessageEvent
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption

/**
 * Exposes title, url and data of OnMessageEvent as slots 0, 1 and 2. If the descriptors are
 * reordered without renumbering index and the when branches, reads and writes
 * hit the wrong field.
 */
internal object OnMessageEventDescriptor : IndexedPropertyAccessor {
  /**
   * Every PropertyDescriptor passes this object as propertyAccessor, and all three are typed
   * STRING to match the String casts in setProperty.
   */
  val descriptor = ClassDescriptor(
    clazz = OnMessageEvent::class.java,
    annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
    properties = arrayOf(
      PropertyDescriptor(
        name = "title",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.STRING,
        index = 0,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "url",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.STRING,
        index = 1,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "data",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.STRING,
        index = 2,
        propertyAccessor = this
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
   * The argument order differs from setProperty: index comes first here and the object comes first
   * there. Index 2 reads data, and an index of 3 or more throws IndexOutOfBoundsException carrying
   * that number.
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

  override fun setProperty(obj: Any, index: Int, value: Any?) {
    // A null or non-String value makes the cast throw before the field is assigned, so a failed
    // write leaves the event unchanged. Index 3 throws IndexOutOfBoundsException with message "3".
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
