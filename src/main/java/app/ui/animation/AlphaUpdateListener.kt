/*
 * Sets an AlphaView's alpha from each animation frame. The holder's owner must be a ViewBinding
 * whose view is an AlphaView, and the animated value must be a Float, or the casts throw; every
 * kind value takes the same path.
 */
package app.ui.animation

import android.animation.ValueAnimator
import app.ui.binding.ViewBinding
import app.ui.motion.AnimationHolder
import app.ui.widget.AlphaView

class AlphaUpdateListener(val holder: AnimationHolder, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val binding = holder.owner as ViewBinding
                val v = animation.animatedValue as Float
                (binding.view as AlphaView).setAlpha(v)
            }
            else -> {
                val binding = holder.owner as ViewBinding
                val v = animation.animatedValue as Float
                (binding.view as AlphaView).setAlpha(v)
            }
        }
    }
}
