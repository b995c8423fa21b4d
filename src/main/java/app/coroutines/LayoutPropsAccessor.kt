/*
 * Describes the LayoutProps class to index-based property tooling and reads or writes its seven
 * fields by number. The descriptor records each field's name, visibility, annotations, type shape
 * and index. getProperty and setProperty map those same indices back to the real fields. The index
 * in each PropertyDescriptor and the matching branches in both when blocks must stay in step, so
 * adding, removing or reordering a field means changing all three places together.
 */
package app.coroutines

import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.EmptyDescriptorArrays
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import props.ButtonModifiersAnnotation
import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import expo.modules.kotlin.types.Either
import expo.modules.ui.FloatingToolbarExitAlwaysScrollBehavior
import expo.modules.ui.LayoutProps
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault

/**
 * A singleton, so every caller shares one descriptor instance. Each PropertyDescriptor receives
 * this object as its accessor, which routes reads and writes back into the two overrides below.
 */
public object LayoutPropsAccessor : IndexedPropertyAccessor {
  /**
   * Compiled as a static field on the object, so Java code can read descriptor directly without a
   * getter. The nullability flag given to each type descriptor matches the cast in setProperty:
   * true for the nullable fields at 0 to 5, and false for modifiers at 6, which is a non-null list
   * of maps whose values may be null.
   */
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
      LayoutProps::class.java,
      arrayOf(
              U_2(22, ButtonModifiersAnnotation::class.java)
      ),
      arrayOf(
          PropertyDescriptor(
              "horizontalArrangement",
              Visibility.PUBLIC,
              EmptyDescriptorArrays.NO_ANNOTATIONS,
              TypeDescriptors.parameterizedType(Either::class.java, true, listOf(TypeDescriptors.classType(HorizontalArrangementDefault::class.java, false, null), TypeDescriptors.classType(HorizontalArrangementCustom::class.java, false, null))),
              0,
              this
          ),
          PropertyDescriptor(
              "verticalArrangement",
              Visibility.PUBLIC,
              EmptyDescriptorArrays.NO_ANNOTATIONS,
              TypeDescriptors.parameterizedType(Either::class.java, true, listOf(TypeDescriptors.classType(VerticalArrangementDefault::class.java, false, null), TypeDescriptors.classType(VerticalArrangementCustom::class.java, false, null))),
              1,
              this
          ),
          PropertyDescriptor(
              "horizontalAlignment",
              Visibility.PUBLIC,
              EmptyDescriptorArrays.NO_ANNOTATIONS,
              TypeDescriptors.classType(HorizontalAlignment::class.java, true, null),
              2,
              this
          ),
          PropertyDescriptor(
              "verticalAlignment",
              Visibility.PUBLIC,
              EmptyDescriptorArrays.NO_ANNOTATIONS,
              TypeDescriptors.classType(VerticalAlignment::class.java, true, null),
              3,
              this
          ),
          PropertyDescriptor(
              "contentAlignment",
              Visibility.PUBLIC,
              EmptyDescriptorArrays.NO_ANNOTATIONS,
              TypeDescriptors.classType(ContentAlignment::class.java, true, null),
              4,
              this
          ),
          PropertyDescriptor(
              "floatingToolbarExitAlwaysScrollBehavior",
              Visibility.PUBLIC,
              EmptyDescriptorArrays.NO_ANNOTATIONS,
              TypeDescriptors.classType(FloatingToolbarExitAlwaysScrollBehavior::class.java, true, null),
              5,
              this
          ),
          PropertyDescriptor(
              "modifiers",
              Visibility.PUBLIC,
              EmptyDescriptorArrays.NO_ANNOTATIONS,
              TypeDescriptors.parameterizedType(List::class.java, false, listOf(TypeDescriptors.parameterizedType(Map::class.java, false, listOf(TypeDescriptors.STRING, TypeDescriptors.classType(Any::class.java, true, null))))),
              6,
              this
          )
      ),
      arrayOf(
          PropertyOption(),
          PropertyOption(),
          PropertyOption(),
          PropertyOption(),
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
   * Looks the field up by its descriptor index; for example, index 4 returns contentAlignment.
   * thisObj must be a LayoutProps, because a null or any other object makes the cast fail with an
   * exception. Any index outside 0 to 6 throws IndexOutOfBoundsException carrying the index.
   */
  override fun getProperty(index: Int, thisObj: Any?): Any? {
    return when(index) {
      0 -> (thisObj as LayoutProps).horizontalArrangement
      1 -> (thisObj as LayoutProps).verticalArrangement
      2 -> (thisObj as LayoutProps).horizontalAlignment
      3 -> (thisObj as LayoutProps).verticalAlignment
      4 -> (thisObj as LayoutProps).contentAlignment
      5 -> (thisObj as LayoutProps).floatingToolbarExitAlwaysScrollBehavior
      6 -> (thisObj as LayoutProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Takes the target first and the index second, the reverse of getProperty. A null property
   * clears fields 0 to 5 but fails the non-null cast for index 6. The generic casts for the Either
   * and List fields check only the outer class at run time, because type arguments are erased, so
   * wrong inner types show up later when the value is used.
   */
  override fun setProperty(thisObj: Any, index: Int, property: Any?) {
    when(index) {
      0 -> (thisObj as LayoutProps).horizontalArrangement = property as Either<HorizontalArrangementDefault, HorizontalArrangementCustom>?
      1 -> (thisObj as LayoutProps).verticalArrangement = property as Either<VerticalArrangementDefault, VerticalArrangementCustom>?
      2 -> (thisObj as LayoutProps).horizontalAlignment = property as HorizontalAlignment?
      3 -> (thisObj as LayoutProps).verticalAlignment = property as VerticalAlignment?
      4 -> (thisObj as LayoutProps).contentAlignment = property as ContentAlignment?
      5 -> (thisObj as LayoutProps).floatingToolbarExitAlwaysScrollBehavior = property as FloatingToolbarExitAlwaysScrollBehavior?
      6 -> (thisObj as LayoutProps).modifiers = property as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
