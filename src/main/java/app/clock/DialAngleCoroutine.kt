/*
 * Passes angle and animationSpec to state.handAngle.b and returns its result.
 */
package app.clock

internal suspend fun dialAngleCoroutine(state: AnalogDialState, angle: Float, animationSpec: y0.i): Any? {
    return state.handAngle.b(angle, animationSpec)
}
