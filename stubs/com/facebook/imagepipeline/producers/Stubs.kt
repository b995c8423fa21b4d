// Stands in for a small tagged holder under a renamed package: a kind and a value.
package com.facebook.imagepipeline.producers

class U_2(@JvmField val x: Int, @JvmField val y: Any?)
