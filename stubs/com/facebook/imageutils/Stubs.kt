// Stands in for the image pipeline's bitmap utilities (only initialised here).
package com.facebook.imageutils

object BitmapUtil
