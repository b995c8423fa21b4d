/*
 * Checks that AlphaUpdateListener, given an AnimationHolder around its owner and a kind, writes
 * the animated value into the bound view's alpha. The animator runs from 1 to 0.25 and jumps to
 * fraction 1, so both kinds must leave alpha at 0.25. An owner that is not a ViewBinding throws
 * ClassCastException.
 */
package app.ui.animation

import android.animation.ValueAnimator
import app.ui.binding.ViewBinding
import app.ui.motion.AnimationHolder
import app.ui.widget.AlphaView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AlphaUpdateListenerTest {
   private fun animate(owner: Any, kind: Int) =
      ValueAnimator.ofFloat(1f, 0.25f).apply { addUpdateListener(AlphaUpdateListener(AnimationHolder(owner), kind)); setCurrentFraction(1f) }

   @Test
   fun everyKindSetsTheAnimatedAlpha() {
      val view = AlphaView(RuntimeEnvironment.getApplication())
      listOf(0, 1).forEach { kind ->
         view.alpha = 1f
         animate(ViewBinding(view), kind)
         assertEquals(0.25f, view.alpha)
      }
      assertThrows(ClassCastException::class.java) { animate("x", 0) }
   }
}
