/*
 * Snaps an angle to the nearest hour or minute position and writes the result into the time. It
 * then passes the hand angle to handAngle.b via animationTarget when isMinute, and otherwise to
 * handAngle.f.
 */
package app.clock

internal suspend fun dialHandCoroutine(state: AnalogDialState, angle: Float, isMinute: Boolean, animationSpec: y0.i): Any? {
    val time = state.time

    if (time.selection() == 0) {
        // Snap the angle to one of the 12 hour positions
        val offset = 0.2617994f + 1.5707963267948966
        val step = 0.5235988f.toDouble()

        // The offset is half a step plus three steps, so truncating rounds to the nearest
        // position. For angle 0, (0+1.8326)/0.5236 = 3.5, which gives position 3 and hourAngle
        // 1.5708.
        state.hourAngle = ((angle + offset) / step).toInt() % 12 * 0.5235988f

        // Re-deriving from hourAngle adds the offset again, so angle 0 gives hour 6, plus 12 when
        // isAfternoon(state) is true.
        time.setHour(((state.hourAngle + offset) / step).toInt() % 12 + (if (!isAfternoon(state)) 0 else 12))
    } else {
        // Snap the angle to one of the 60 minute positions
        val offset = 0.05235988f + 1.5707963267948966
        val step = 0.10471976f.toDouble()

        state.minuteAngle = ((angle + offset) / step).toInt() % 60 * 0.10471976f

        time.setMinute(((state.minuteAngle + offset) / step).toInt() % 60)
    }

    if (isMinute) {
        val shifted = angle + 1.5707964f

        val target = state.animationTarget(if (shifted < 0.0f) shifted + 6.2831855f else shifted)

        return state.handAngle.b(target, animationSpec)
    }

    val shifted = angle + 1.5707964f

    // Angles that end up below zero after the shift are raised by 6.2831855 before use, as in the
    // animated branch.
    state.handAngle.f(if (shifted < 0.0f) shifted + 6.2831855f else shifted)

    return Unit
}
