/*
 * Covers MinSizeElement. create hands the style to the node, and equality and hashCode follow the
 * style's value. update needs an attached node, so the second test builds a real scene, recomposes
 * with a new style and checks that the attached node stored the style resolved against layout
 * direction.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.FrameRecomposer
import androidx.compose.ui.scene.CanvasLayersComposeScene
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MinSizeElementTest {
   @Test fun createUpdateEquals() {
      val st = s2.P_2(s2.SpanStyle(f = w2.e_2("a"))); val e = MinSizeElement(st); val n = e.create()
      assertSame(st, n.style)
      // Update needs the node attached for its layout direction.
      assertThrows(IllegalStateException::class.java) { MinSizeElement(s2.P_2()).update(n) }; assertSame(st, n.style)
      // Equality compares style values, so an element built from a fresh style with the same font
      // equals e.
      assertEquals(e, MinSizeElement(s2.P_2(s2.SpanStyle(f = e.style.a.f)))); assertNotEquals(e, MinSizeElement(s2.P_2())); assertNotEquals(e, "x")
      // The element's hash is the style's hash alone.
      assertEquals(st.hashCode(), e.hashCode())
   }

   @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
   @Test fun updatesAttachedNode() {
      // A real scene attaches the node; with no Compose compiler here, Box and setContent are called by reflection.
      // A new style recomposes the Box, and the served runtime hands the new element's update the attached node.
      val rec = FrameRecomposer(Dispatchers.Unconfined)
      // The scene is driven by rec, so frames run only when performFrame is called.
      val scene = CanvasLayersComposeScene(rec)
      // The trailing Int is the changed-flags argument that Compose-compiled functions take; 0
      // passes no flags.
      val box = Class.forName("androidx.compose.foundation.layout.BoxKt").getMethod("Box", Modifier::class.java, Composer::class.java, Int::class.javaPrimitiveType)
      val setContent = ComposeScene::class.java.getMethod("setContent", CompositionContext::class.java, Function2::class.java)
      val style = androidx.compose.runtime.mutableStateOf(s2.P_2())
      // Reading style.value inside the content makes the composition depend on it, so assigning a
      // new style invalidates this Box.
      setContent.invoke(scene, rec.compositionContext, { c: Composer, _: Int -> box.invoke(null, MinSizeElement(style.value), c, 0); Unit })
      val st = s2.P_2(s2.SpanStyle(f = w2.e_2("a")))
      style.value = st
      androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); rec.performFrame(0)
      // The last invalidated node is taken as the MinSizeNode the recomposition updated.
      val n = h2.l_2.invalidated.last() as MinSizeNode
      // The stored style equals the new one paired with LayoutDirection.Ltr, showing update
      // resolved it against the attached node.
      assertEquals(s2.P_2(st.a, LayoutDirection.Ltr), n.minSizeState!!.style)
      // Both are closed so the recomposer's work does not outlive the test.
      scene.close(); rec.close()
   }
}
