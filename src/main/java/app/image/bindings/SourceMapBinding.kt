/*
 * Describes SourceMap's seven properties, uri, width, height, scale, headers, cacheKey and
 * parsedUri, at indices 0 to 6 and gives indexed read and write access to each. headers is
 * described as a parameterized Map with String keys and String values, while the other entries are
 * scalar, string or Uri class types. A consumer reaches any field by taking a PropertyDescriptor's
 * index and calling this object's getProperty or setProperty with it.
 */
package app.image.bindings

import android.net.Uri
import props.PropTypeAnnotation
import com.facebook.imagepipeline.producers.U_2
import expo.modules.image.records.SourceMap
import options.PropertyOption
import components.ComponentAnnotation
import descriptors.EmptyDescriptorArrays
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeArgument
import descriptors.TypeDescriptors
import descriptors.Visibility

object SourceMapBinding : IndexedPropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = run {
    // Each PropertyDescriptor passes this object and its own index. That index must equal the
    // branch that handles the field in both when blocks, so inserting a property means renumbering
    // every later descriptor and branch together.
    ClassDescriptor(
      SourceMap::class.java,
      arrayOf(U_2(22, ComponentAnnotation::class.java)),
      arrayOf(
        PropertyDescriptor(
          "uri",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.NULLABLE_STRING,
          0,
          this
        ),
        PropertyDescriptor(
          "width",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.INT,
          1,
          this
        ),
        PropertyDescriptor(
          "height",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.INT,
          2,
          this
        ),
        PropertyDescriptor(
          "scale",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.DOUBLE,
          3,
          this
        ),
        PropertyDescriptor(
          "headers",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.parameterizedType(
            Map::class.java,
            true,
            listOf<TypeArgument>(TypeDescriptors.STRING, TypeDescriptors.STRING)
          ),
          4,
          this
        ),
        PropertyDescriptor(
          "cacheKey",
          Visibility.PUBLIC,
          arrayOf(U_2(22, PropTypeAnnotation::class.java)),
          TypeDescriptors.NULLABLE_STRING,
          5,
          this
        ),
        PropertyDescriptor(
          "parsedUri",
          Visibility.PRIVATE,
          EmptyDescriptorArrays.NO_ANNOTATIONS,
          TypeDescriptors.classType(Uri::class.java, true, null),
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
        PropertyOption(),
        PropertyOption(),
        PropertyOption(),
        PropertyOption()
      )
    )
  }

  // Indices follow the order of the property descriptors above.
  override fun getProperty(index: Int, instance: Any?): Any? =
    when (index) {
      // A null or non-SourceMap instance fails the cast for indices 0 to 6. Any other index throws
      // IndexOutOfBoundsException before the instance is checked.
      0 -> (instance as SourceMap).uri
      1 -> (instance as SourceMap).width
      2 -> (instance as SourceMap).height
      3 -> (instance as SourceMap).scale
      4 -> (instance as SourceMap).headers
      5 -> (instance as SourceMap).cacheKey
      // parsedUri is declared PRIVATE with NO_ANNOTATIONS, unlike the other entries. Index 6
      // still reads and writes it through this accessor.
      6 -> (instance as SourceMap).parsedUri
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      // uri, cacheKey, headers and parsedUri accept null, but width, height and scale do not. So
      // setProperty(map, 0, null) clears uri while setProperty(map, 1, null) fails the cast.
      0 -> (instance as SourceMap).uri = value as String?
      1 -> (instance as SourceMap).width = value as Int
      2 -> (instance as SourceMap).height = value as Int
      // scale needs a boxed Double, so an Int fails the cast. For example, setProperty(map, 3, 2)
      // throws while setProperty(map, 3, 2.0) stores 2.0.
      3 -> (instance as SourceMap).scale = value as Double
      // At runtime this cast checks only that the value is a Map or null, because generic
      // arguments are erased. The String key and value types stated in the descriptor are
      // therefore not checked when a map is stored here.
      4 -> (instance as SourceMap).headers = value as Map<String, String>?
      5 -> (instance as SourceMap).cacheKey = value as String?
      6 -> (instance as SourceMap).parsedUri = value as Uri?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
