// Stands in for a timer value holder and the conversion of an int to its value.
package app.timing

object ConversionUtils {
   @JvmStatic fun fromInt(value: Int): Long = value.toLong()
}

class TimerHolder(@JvmField val value: Long)
