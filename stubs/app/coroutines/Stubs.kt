// Stands in for the descriptors of the nested UI records that the props descriptors point at (their fields are not in the tree).
package app.coroutines

import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import expo.modules.ui.CardColors
import expo.modules.ui.ChipBorder
import expo.modules.ui.HorizontalFloatingToolbarColors
import expo.modules.ui.PullToRefreshIndicatorProps
import expo.modules.ui.TextShadowRecord

/** A record class's descriptor with its marker and no described fields. */
fun recordDescriptor(clazz: Class<*>) =
    ClassDescriptor(clazz, arrayOf(U_2(22, ComponentAnnotation::class.java)), emptyArray(), EmptyDescriptorArrays.propertyOptions)

object CardColorsDescriptor { @JvmField val descriptor = recordDescriptor(CardColors::class.java) }
object ChipBorderDescriptor { @JvmField val descriptor = recordDescriptor(ChipBorder::class.java) }
object HorizontalFloatingToolbarColorsDescriptor { @JvmField val descriptor = recordDescriptor(HorizontalFloatingToolbarColors::class.java) }
object PullToRefreshIndicatorPropsDescriptor { @JvmField val descriptor = recordDescriptor(PullToRefreshIndicatorProps::class.java) }
object TextShadowRecordDescriptor { @JvmField val descriptor = recordDescriptor(TextShadowRecord::class.java) }
