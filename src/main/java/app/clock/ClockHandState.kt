/*
 * Tracks which kind of target a hand is aimed at and drives its size to match: H0.n_2 gives
 * thinSize, H0.h_2 mediumSize, H0.d_2 thickSize, and anything else, null included, gives
 * defaultSize. animateTo records a new target and moves toward its size. reapplyTarget repeats the
 * size choice for the stored target.
 */
package app.clock

class ClockHandState(var defaultSize: Float, var thinSize: Float, var mediumSize: Float, var thickSize: Float) {
    var previousState: H0.j? = null

    var targetState: H0.j? = null

    val animatable = y0.b_2(E2.f_2(defaultSize), y0.c_2.l)

    suspend fun animateTo(target: H0.j?) {
        val size = if (target is H0.n_2) {
            thinSize
        } else if (target is H0.h_2) {
            mediumSize
        } else if (target is H0.d_2) {
            thickSize
        } else {
            defaultSize
        }

        this.targetState = target

        try {
            // The call is skipped when the current value already equals size, but the finally
            // block still moves previousState, even on cancellation.
            if (!E2.f_2.b((this.animatable.e.value as E2.f_2).x, size)) {
                l1.d0_2.a(
                    this.animatable,
                    size,
                    this.previousState,
                    target,
                )
            }
        } finally {
            this.previousState = target
        }
    }

    suspend fun reapplyTarget() {
        val target = this.targetState

        val size = if (target is H0.n_2) {
            thinSize
        } else if (target is H0.h_2) {
            mediumSize
        } else if (target is H0.d_2) {
            thickSize
        } else {
            defaultSize
        }

        // Returning here leaves previousState untouched.
        if (E2.f_2.b((this.animatable.e.value as E2.f_2).x, size)) {
            return
        }

        try {
            this.animatable.f(E2.f_2(size))
        } finally {
            this.previousState = this.targetState
        }
    }
}
