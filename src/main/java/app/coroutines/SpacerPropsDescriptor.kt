/*
 * Exposes the single modifiers field of SpacerProps as property 0 for index-based access. The
 * descriptor types the field as a non-null list of maps from String to nullable values.
 * getProperty and setProperty accept only index 0 and throw IndexOutOfBoundsException for any
 * other index.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.SpacerProps
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import props.ButtonModifiersAnnotation

/** Property metadata and index-based accessors for [SpacerProps]. */
public object SpacerPropsDescriptor : IndexedPropertyAccessor {
  /**
   * The property entry's position, 0, must match the only branch in getProperty and setProperty.
   */
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    SpacerProps::class.java,
    arrayOf(U_2(22, ButtonModifiersAnnotation::class.java)),
    arrayOf(
      PropertyDescriptor(
        "modifiers",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.parameterizedType(
          List::class.java,
          false,
          listOf(
            TypeDescriptors.parameterizedType(
              Map::class.java,
              false,
              listOf(
                TypeDescriptors.STRING,
                TypeDescriptors.classType(Any::class.java, true, null),
              )
            )
          )
        ),
        0,
        this
      ),
    ),
    arrayOf(PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption())
  )

  /**
   * A call such as getProperty(1, spacer) throws with the message "1" before obj is ever cast.
   */
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    0 -> (obj as SpacerProps).modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * The cast checks only that value is a List; the Map element type is erased.
   */
  @Suppress("UNCHECKED_CAST")
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // Null fails this cast because the field's list type is non-null.
      0 -> (obj as SpacerProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
