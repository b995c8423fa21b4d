/*
 * Maps the four fields of AnimatedVisibilityProps to positions 0 to 3 so they can be read and
 * written by index. The descriptor records each field's type, including the element types of both
 * transition lists. Those element types take their metadata from EnterTransitionRecordBinding and
 * ExitTransitionRecordBinding. getProperty and setProperty switch on the same positions, and
 * setProperty casts each incoming value to the field's declared type.
 */
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import expo.modules.ui.AnimatedVisibilityProps
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.ExitTransitionRecord
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import props.ButtonModifiersAnnotation

/** Property metadata and index-based accessors for [AnimatedVisibilityProps]. */
public object AnimatedVisibilityPropsDescriptor : IndexedPropertyAccessor {
  /**
   * The boolean after each List type matches the casts in setProperty: it is true for both
   * transition lists, which accept null, and false for modifiers, which does not. Modifier map
   * values are typed as nullable Any. Reading the two binding descriptors here makes those objects
   * initialize first.
   */
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    AnimatedVisibilityProps::class.java,
    arrayOf(U_2(22, ButtonModifiersAnnotation::class.java)),
    arrayOf(
      PropertyDescriptor(
        "visible",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.BOOLEAN,
        0,
        this
      ),
      PropertyDescriptor(
        "enterTransition",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.parameterizedType(
          List::class.java,
          true,
          listOf(TypeDescriptors.classType(EnterTransitionRecord::class.java, false, EnterTransitionRecordBinding.descriptor))
        ),
        1,
        this
      ),
      PropertyDescriptor(
        "exitTransition",
        Visibility.PUBLIC,
        EmptyDescriptorArrays.NO_ANNOTATIONS,
        TypeDescriptors.parameterizedType(
          List::class.java,
          true,
          listOf(TypeDescriptors.classType(ExitTransitionRecord::class.java, false, ExitTransitionRecordBinding.descriptor))
        ),
        2,
        this
      ),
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
        3,
        this
      ),
    ),
    arrayOf(
      PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
      PropertyOption(), PropertyOption(), PropertyOption()
    )
  )

  /**
   * Index 3 yields the modifiers list. Any index outside 0 to 3 throws IndexOutOfBoundsException
   * with the index as its message.
   */
  override fun getProperty(index: Int, obj: Any?): Any? = when (index) {
    0 -> (obj as AnimatedVisibilityProps).visible
    1 -> (obj as AnimatedVisibilityProps).enterTransition
    2 -> (obj as AnimatedVisibilityProps).exitTransition
    3 -> (obj as AnimatedVisibilityProps).modifiers
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Generic casts are unchecked on the JVM, so only the outer List is verified. A list whose
   * elements have the wrong type is stored anyway and fails only when an element is used later.
   */
  @Suppress("UNCHECKED_CAST")
  override fun setProperty(obj: Any, index: Int, value: Any?) {
    when (index) {
      // The cast to non-null Boolean rejects null. Passing null for index 1 or 2 instead sets that
      // transition list to null.
      0 -> (obj as AnimatedVisibilityProps).visible = value as Boolean
      // Records in the list are not converted here; the value must already be a list of
      // EnterTransitionRecord.
      1 -> (obj as AnimatedVisibilityProps).enterTransition = value as List<EnterTransitionRecord>?
      2 -> (obj as AnimatedVisibilityProps).exitTransition = value as List<ExitTransitionRecord>?
      3 -> (obj as AnimatedVisibilityProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
