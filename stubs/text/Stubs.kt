// Stands in for a text brush whose shader is made for a size, and the size state it reads.
package text

import geometry.PackedSize

fun interface ShaderBrush {
   fun createShader(packedSize: Long): Any?
}

class SizeState(private var value: PackedSize) {
   fun getValue(): PackedSize = value
   fun setValue(value: PackedSize) {
      this.value = value
   }
}

class ShaderSource(@JvmField val brush: ShaderBrush, @JvmField val sizeState: SizeState)

