/*
 * Tests PipelineContext built mostly from nulls. The context must take the content resolver,
 * resources and assets from the application and default maxBitmapSize to 2048. createProducer must
 * take its executor from the session task and its file cache from the context.
 */
package app.imagepipeline

import filecache.MainFileCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class PipelineContextTest {
   private val app = RuntimeEnvironment.getApplication()
   private val cache = object : MainFileCache {}
   /**
    * Only the application, the downsample flag, the session task and the file cache are set; every
    * other argument is null.
    */
   private fun ctx(type: SessionTask?) =
      PipelineContext(app, null, null, null, null, true, type, cache, null, null, null, null, null, null)

   @Test
   fun constructor() {
      val c = ctx(null)
      assertSame(app.contentResolver, c.contentResolver)
      assertSame(app.resources, c.resources)
      assertSame(app.assets, c.assets)
      assertEquals(2048, c.maxBitmapSize)
      assertEquals(true, c.downsampleEnabled)
   }

   @Test
   fun createProducer() {
      val pool = Executors.newSingleThreadExecutor()
      val p = ctx(SessionTaskExecutors(pool)).createProducer(null, true, null)
      assertSame(pool, p.executor)
      assertSame(cache, p.fileCache)
      // The boolean passed to createProducer comes back as productId.
      assertEquals(true, p.productId)
      pool.shutdown()
      // a background executor that is no ExecutorService fails the cast
      assertThrows(ClassCastException::class.java) {
         ctx(SessionTaskExecutors(Executor { it.run() })).createProducer(null, false, null)
      }
   }
}
