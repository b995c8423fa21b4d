// Stands in for Expo's coded errors under their renamed package: one exception class keyed by its code.
package Aa

import expo.modules.kotlin.exception.CodedException

class f_2(@JvmField val a: Int) : CodedException("error $a", null)
