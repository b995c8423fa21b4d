/*
 * Describes all eleven members of TextSpanRecord (text, children, styling values and shadow) as a
 * ClassDescriptor. It also acts as the indexed accessor behind every entry. Each
 * PropertyDescriptor gives its index from 0 to 10 and this object as propertyAccessor, so reads go
 * to getProperty and writes go to setProperty with that index. The class carries an annotation
 * built from ComponentAnnotation, and every member carries one built from PropTypeAnnotation. The
 * table indices, the getter branches and the setter branches must stay aligned one to one.
 */
package app.coroutines

import android.graphics.Color
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility
import options.PropertyOption
import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import props.PropTypeAnnotation

// Property table for TextSpanRecord; member indices match the get/set cases below.
public object TextSpanRecordDescriptor : IndexedPropertyAccessor {
    /**
     * Only text is non-null. The other ten members are nullable. The children element type is
     * TextSpanRecord itself, with no descriptor attached. shadow, by contrast, links
     * TextShadowRecordDescriptor.descriptor, which makes that object initialize first. color and
     * background are typed as android.graphics.Color objects, not as packed integer colors.
     */
    @JvmField
    public val descriptor: ClassDescriptor =
        ClassDescriptor(
            clazz = TextSpanRecord::class.java,
            annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
            properties = arrayOf(PropertyDescriptor(
                            name = "text",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.STRING,
                            index = 0,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "children",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.parameterizedType(
                                clazz = List::class.java,
                                isMarkedNullable = true,
                                listOf(TypeDescriptors.classType(
                                        clazz = TextSpanRecord::class.java,
                                        isMarkedNullable = false,
                                        descriptor = null
                                        ))
                                ),
                            index = 1,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "color",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.classType(
                                clazz = Color::class.java,
                                isMarkedNullable = true,
                                descriptor = null
                                ),
                            index = 2,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "fontSize",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.NULLABLE_FLOAT,
                            index = 3,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "fontWeight",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.classType(
                                clazz = TextFontWeight::class.java,
                                isMarkedNullable = true,
                                descriptor = null
                                ),
                            index = 4,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "fontStyle",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.classType(
                                clazz = TextFontStyle::class.java,
                                isMarkedNullable = true,
                                descriptor = null
                                ),
                            index = 5,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "fontFamily",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.NULLABLE_STRING,
                            index = 6,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "textDecoration",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.classType(
                                clazz = TextDecorationType::class.java,
                                isMarkedNullable = true,
                                descriptor = null
                                ),
                            index = 7,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "letterSpacing",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.NULLABLE_FLOAT,
                            index = 8,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "background",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.classType(
                                clazz = Color::class.java,
                                isMarkedNullable = true,
                                descriptor = null
                                ),
                            index = 9,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            ),
                PropertyDescriptor(
                            name = "shadow",
                            visibility = Visibility.PUBLIC,
                            annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                            type = TypeDescriptors.classType(
                                clazz = TextShadowRecord::class.java,
                                isMarkedNullable = true,
                                descriptor = TextShadowRecordDescriptor.descriptor
                                ),
                            index = 10,
                            propertyAccessor = this@TextSpanRecordDescriptor
                            )),
            propertyOptions = arrayOf(PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
                    PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
                    PropertyOption(), PropertyOption(), PropertyOption(), PropertyOption(),
                    PropertyOption(), PropertyOption(), PropertyOption()))

    /**
     * Returns the member's value with no conversion, and every member except text may be null. A
     * null or foreign instance makes the cast throw. An index past 10, such as 11, throws
     * IndexOutOfBoundsException with message "11".
     */
    public override fun getProperty(index: Int, instance: Any?): Any? = when (index) {
        // This is the one member that is never null.
        0 -> (instance as TextSpanRecord).text
        // This returns the record's own list field, and it may be null when the span has no
        // children.
        1 -> (instance as TextSpanRecord).children
        2 -> (instance as TextSpanRecord).color
        // Returned as a boxed Float, or null.
        3 -> ((instance as TextSpanRecord).fontSize)
        // The value is returned as the record holds it, and nothing here maps it to another form.
        4 -> (instance as TextSpanRecord).fontWeight
        5 -> (instance as TextSpanRecord).fontStyle
        // The family name comes back as a nullable String.
        6 -> (instance as TextSpanRecord).fontFamily
        // Like fontWeight and fontStyle, this is returned as stored, or null.
        7 -> (instance as TextSpanRecord).textDecoration
        // Returned as a boxed Float, or null, in the same way as fontSize.
        8 -> ((instance as TextSpanRecord).letterSpacing)
        // This is a Color object or null, described the same way as color.
        9 -> (instance as TextSpanRecord).background
        // The nested shadow record, or null. Its own members are described by
        // TextShadowRecordDescriptor.
        10 -> (instance as TextSpanRecord).shadow
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Writes value into the member chosen by index, using plain casts only. The value must already
     * be the exact runtime type, and a mismatch throws ClassCastException before anything is
     * assigned.
     */
    public override fun setProperty(instance: Any, index: Int, value: Any?) {
        when (index) {
            // text is non-null, so a null value fails this cast.
            0 -> (instance as TextSpanRecord).text = value as String
            // Null clears the children. Otherwise erasure means only the List type is checked, not
            // that every element is a TextSpanRecord.
            1 -> (instance as TextSpanRecord).children = value as List<TextSpanRecord>?
            2 -> (instance as TextSpanRecord).color = value as Color?
            3 -> (instance as TextSpanRecord).fontSize = (value as Float?)
            // A value of another type, such as a String naming the weight, fails the cast, because
            // nothing here converts it.
            4 -> (instance as TextSpanRecord).fontWeight = value as TextFontWeight?
            5 -> (instance as TextSpanRecord).fontStyle = value as TextFontStyle?
            6 -> (instance as TextSpanRecord).fontFamily = value as String?
            7 -> (instance as TextSpanRecord).textDecoration = value as TextDecorationType?
            8 -> (instance as TextSpanRecord).letterSpacing = (value as Float?)
            // This needs an android.graphics.Color instance. A packed Int color such as 0xFF000000
            // is not a Color and fails the cast.
            9 -> (instance as TextSpanRecord).background = value as Color?
            10 -> (instance as TextSpanRecord).shadow = value as TextShadowRecord?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
