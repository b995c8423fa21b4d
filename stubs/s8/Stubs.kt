// Stands in for expo-ui's shape path builder under its renamed package: the path records the shape it was built from.
package s8

import expo.modules.ui.ShapeRecord

object d7_2 {
   @JvmStatic fun g(shape: ShapeRecord, size: Long, density: Any?) = N1.i().also { it.ops.add(listOf("shape", shape, size)) }
}
