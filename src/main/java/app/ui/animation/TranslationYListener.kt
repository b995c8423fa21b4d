/*
 * Copies each frame's animated Float into the target's translationY. Every kind value takes the
 * same path, and a non-Float animated value makes the cast throw.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View

class TranslationYListener(val target: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val v = animation.animatedValue as Float
                target.translationY = v
            }
            else -> {
                val v = animation.animatedValue as Float
                target.translationY = v
            }
        }
    }
}
