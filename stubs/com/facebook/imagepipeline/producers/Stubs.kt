// Stands in for an obfuscated tagged value of Fresco's producers package: a kind and the value y it holds.
package com.facebook.imagepipeline.producers

class U_2(@JvmField val x: Int, @JvmField val y: Any?)
