/*
 * Exposes the url, title and didCrash fields of OnRenderProcessGoneEvent as slots 0, 1 and 2, for
 * code that works from the ClassDescriptor rather than the class. Here url comes before title, the
 * reverse of the OnMessageEvent descriptor. Slot numbers therefore cannot be shared between the
 * two event types.
 */
package webview.bridge

import props.PropTypeAnnotation
import components.ComponentAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.webview.OnRenderProcessGoneEvent
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption

/**
 * Both getProperty and setProperty depend on the index fields below staying 0, 1 and 2, in the
 * same order as their when branches.
 */
internal object OnRenderProcessGoneEventDescriptor : IndexedPropertyAccessor {
  val descriptor = ClassDescriptor(
    clazz = OnRenderProcessGoneEvent::class.java,
    annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
    properties = arrayOf(
      PropertyDescriptor(
        name = "url",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.STRING,
        index = 0,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "title",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.STRING,
        index = 1,
        propertyAccessor = this
      ),
      PropertyDescriptor(
        name = "didCrash",
        visibility = Visibility.PUBLIC,
        annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
        type = TypeDescriptors.BOOLEAN,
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

  override fun getProperty(index: Int, obj: Any?): Any? =
    when (index) {
      0 -> {
        (obj as OnRenderProcessGoneEvent).url
      }
      1 -> {
        (obj as OnRenderProcessGoneEvent).title
      }
      // didCrash is returned boxed as a Boolean, because getProperty's result type is Any?.
      2 -> {
        (obj as OnRenderProcessGoneEvent).didCrash
      }
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  /**
   * Each branch casts value to the type declared for that slot: String for 0 and 1, Boolean for 2.
   * A mismatch throws before the field is assigned.
   */
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      0 -> {
        (obj as OnRenderProcessGoneEvent).url = value as String
      }
      1 -> {
        (obj as OnRenderProcessGoneEvent).title = value as String
      }
      // The cast needs a real Boolean. A string such as "true", or a null, throws rather than
      // being parsed.
      2 -> {
        (obj as OnRenderProcessGoneEvent).didCrash = value as Boolean
      }
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
