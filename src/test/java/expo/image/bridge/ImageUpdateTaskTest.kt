/*
 * ImageUpdateTask has two forms. One, built from a view wrapper, flag, callback and drawable,
 * passes all three to the view as one update. The other, built from a view state, task, source and
 * flag, cancels the state's current task if it is unfinished, then stores the new task, source and
 * flag and binds them.
 */
package expo.image.bridge

import android.graphics.drawable.ColorDrawable
import app.image.callback.ImageCallback
import expo.modules.image.ExpoImageViewWrapper
import loading.LoadTask
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sources.ImageSource
import viewstate.ImageViewState

@RunWith(RobolectricTestRunner::class)
class ImageUpdateTaskTest {
   @Test fun appliesDrawableToView() {
      val view = ExpoImageViewWrapper(); val drawable = ColorDrawable()
      val callback = object : ImageCallback { override fun onSuccess(b: android.graphics.Bitmap) {}; override fun onFailure(e: Exception) {} }
      ImageUpdateTask(view, true, callback, drawable).run()
      assertEquals(listOf(listOf(true, callback, drawable)), view.updates)
   }

   @Test fun cancelsRunningTaskAndBinds() {
      // done's future is already complete, so it counts as finished.
      val state = ImageViewState(); val running = LoadTask(); val done = LoadTask().apply { completer.future.complete(1) }
      val next = LoadTask(); val source = ImageSource("https://a/b.png")
      state.currentTask = running; ImageUpdateTask(state, next, source, true).run()
      // The unfinished task is cancelled before the new one takes its place.
      assertTrue(running.completer.future.isCancelled)
      assertSame(next, state.currentTask); assertSame(source, state.currentSource); assertTrue(state.flag)
      assertEquals(listOf(listOf(next, source, true)), state.binds)
      state.currentTask = done; ImageUpdateTask(state, next, source, false).run()
      // A finished task is left alone, and the flag follows the new argument.
      assertFalse(done.completer.future.isCancelled); assertFalse(state.flag)
      // With no current task, the bind still happens, making three.
      state.currentTask = null; ImageUpdateTask(state, next, source, true).run(); assertEquals(3, state.binds.size)
   }
}
