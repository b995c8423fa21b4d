/*
 * Checks that TranslationYListener, given a view and a kind, copies the animator's float value
 * into translationY. Each kind runs from 0 to 12 and jumps to fraction 1, so translationY must be
 * 12. An Int animator makes the float cast fail with ClassCastException.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TranslationYListenerTest {
   @Test
   fun everyKindSetsTheAnimatedTranslationY() {
      val view = View(RuntimeEnvironment.getApplication())
      listOf(0, 1).forEach { kind ->
         view.translationY = 0f
         ValueAnimator.ofFloat(0f, 12f).apply { addUpdateListener(TranslationYListener(view, kind)); setCurrentFraction(1f) }
         assertEquals(12f, view.translationY)
      }
      assertThrows(ClassCastException::class.java) { ValueAnimator.ofInt(0, 1).apply { addUpdateListener(TranslationYListener(view, 0)); setCurrentFraction(1f) } }
   }
}
