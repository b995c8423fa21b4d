/*
 * Drives TaskRunner, which takes a kind number and a target when built and, on invoke, runs the
 * task that kind selects against that target. Depending on the kind, the task returns a result, or
 * changes the target, or both. Each test builds a runner per call through run and checks either
 * the returned value or the target's state afterwards. Robolectric provides the Context,
 * lifecycle, package manager and broadcast shadow that several kinds use. fails checks the type of
 * the exception for kinds that reject a bad target.
 */
package app.coroutine

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import attach.AttachableNode
import compat.ValueHolder
import drawing.DrawNode
import expo.modules.kotlin.views.ExpoComposeView
import geometry.GeometryValue
import geometry.PackedSize
import injection.BindingContainer
import injection.ComponentScope
import injection.MissingBindingException
import injection.ScopeRegistry
import layers.LayerSource
import layers.LayerWrapper
import links.LinkTarget
import nodes.NodeOwner
import observer.ObservedScope
import observer.StateObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import owners.OwnerObserver
import owners.ScopedOwner
import platform.ComposeHost
import resolvers.ResolveRequest
import resources.ClosableResource
import resources.ResourceDefaults
import saveable.SaveableEntry
import saveable.SaveableValue
import scrolling.ScrollPosition
import services.ServiceBinding
import state.HeldValue
import styles.StyleValue
import targets.TargetNode
import text.ShaderSource
import text.SizeState
import textfield.FieldScroller
import textfield.FieldState
import toggles.ToggleNode
import units.MeasuredBounds
import units.ScreenMetrics
import units.SizeBits
import viewholders.RegistryHolder
import viewpackages.ViewRegistry
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
   /**
    * invoke takes no arguments, so all input comes from the kind and the target.
    */
   private fun run(kind: Int, target: Any?) = TaskRunner(kind, target).invoke()
   private val context get() = RuntimeEnvironment.getApplication()
   /**
    * The check passes only when the block throws an instance of type; if nothing is thrown, the
    * result is null, which compares unequal to true.
    */
   private fun <T : Throwable> fails(type: Class<T>, block: () -> Unit) =
      assertTrue(runCatching(block).exceptionOrNull()?.let(type::isInstance) == true)

   @Test
   fun longClickAndToggle() {
      var clicks = 0
      // Kind 0 returns true even when no onLongClick is set.
      assertEquals(true, run(0, LongClickNode()))
      // When onLongClick is set, the callback runs exactly once, which leaves clicks at 1.
      assertEquals(true, run(0, LongClickNode().apply { onLongClick = { clicks++ } }))
      val seen = ArrayList<Boolean>()
      val toggle = ToggleNode(true) { seen.add(it) }
      // Kind 15 passes the negation of the toggle's value to its callback once and leaves value at
      // true.
      run(15, toggle)
      assertEquals(listOf(1, false, true), listOf(clicks, seen.single(), toggle.value))
   }

   @Test
   fun overscrollFactoryFollowsSettings() {
      val node = OverscrollNode()
      val settings = OverscrollSettings(context, ScreenMetrics(2f), 7, 3f)
      node.providedLocals[OverscrollLocals.settings] = settings
      // Kind 1 stores the settings local on the node and builds a factory with the settings' glow
      // colour, 7.
      run(1, node)
      assertSame(settings, node.settings)
      assertEquals(7, node.factory!!.glowColor)
      // After the local is removed, a second run clears the factory to null, so the factory always
      // follows the current local.
      node.providedLocals.clear()
      run(1, node)
      assertNull(node.factory)
   }

   @Test
   fun castsAndWrappers() {
      val held = HeldValue(1)
      // Kind 2 unwraps the weak reference inside the ValueHolder and returns the held object
      // itself.
      assertSame(held, run(2, ValueHolder(WeakReference(held))))
      val executor = Executor { it.run() }
      assertSame(executor, run(6, executors.ExecutorProvider { executor }))
      assertEquals(250, run(8, ScreenMetrics(2f)))
      val link = LinkTarget(); val geometry = GeometryValue(); val style = StyleValue()
      // Kinds 12, 13, 19 and 24 return their target as the same instance.
      assertSame(link, run(12, link))
      assertSame(geometry, run(13, geometry))
      assertSame(style, run(19, style))
      assertSame("x", run(24, "x"))
      val registry = ViewRegistry()
      // Kinds 14, 17 and 21 wrap the target in a new holder that keeps the same instance.
      assertSame(registry, (run(14, registry) as RegistryHolder).registry)
      val source = LayerSource()
      assertSame(source, (run(17, source) as LayerWrapper).source)
      val view = ExpoComposeView(context)
      assertSame(view, run(16, ComposeHost(view)))
      // Kind 20 returns the field's text as a String.
      assertEquals("ab", run(20, FieldState(StringBuilder("ab"))))
      val position = ScrollPosition(4f)
      assertSame(position, (run(21, position) as FieldScroller).position)
      // Kind 22 puts the first bound in the high 32 bits and the second in the low 32, so 3 and 5
      // give (3 shl 32) or 5.
      assertEquals((3L shl 32) or 5L, (run(22, MeasuredBounds(3, 5)) as SizeBits).bits)
      assertEquals(42, run(26, elements.ResolvedElement { 42 }))
      val resource = ClosableResource()
      run(27, resource)
      assertTrue(resource.closed)
      fails(ClassCastException::class.java) { run(2, "not a holder") }
   }

   @Test
   fun shaderOnlyForSpecifiedNonEmptySize() {
      // The raw bits of w go in the high half and those of h in the low half; the mask on h stops
      // sign extension from spilling into the high half.
      fun packed(w: Float, h: Float) = (w.toBits().toLong() shl 32) or (h.toBits().toLong() and 0xffffffffL)
      val source = ShaderSource({ "shader $it" }, SizeState(PackedSize(packed(2f, 3f))))
      // For a 2 by 3 size, kind 3 calls the shader lambda with exactly that packed Long.
      assertEquals("shader ${packed(2f, 3f)}", run(3, source))
      // Both this packed value and a zero width make kind 3 return null instead of a shader.
      source.sizeState.setValue(PackedSize(9205357640488583168L))
      assertNull(run(3, source))
      source.sizeState.setValue(PackedSize(packed(0f, 3f)))
      assertNull(run(3, source))
   }

   @Test
   fun saveableValueAndEntry() {
      val saveable = SaveableValue({ _, value -> "saved $value" }, 5)
      assertEquals("saved 5", run(4, saveable))
      saveable.value = null
      // Once the value is null, kind 4 throws IllegalArgumentException instead of calling the save
      // lambda.
      fails(IllegalArgumentException::class.java) { run(4, saveable) }
      // Kind 5 returns null both when there is no entry lambda and when the lambda writes nothing;
      // it returns the Bundle only once a key was written.
      assertNull(run(5, SaveableEntry(null)))
      assertNull(run(5, SaveableEntry { }))
      assertEquals("v", (run(5, SaveableEntry { it.putString("k", "v") }) as Bundle).getString("k"))
   }

   @Test
   fun observerReportsDrainedChanges() {
      val observer = StateObserver()
      val reported = ArrayList<Any?>()
      val scope = ObservedScope { reported.add(it) }
      scope.observed.addAll(listOf("a", "b"))
      observer.observedScopes.add(scope)
      // The changes arrive in two batches, and "c" is not in the scope's observed set.
      observer.notifyChanged(setOf("a", "c"))
      observer.notifyChanged(setOf("b"))
      assertEquals(Unit, run(7, observer))
      // Kind 7 drains both batches and reports only the observed objects. The order is not fixed,
      // so the list is sorted before comparing.
      assertEquals(listOf("a", "b"), reported.sortedBy { it as String })
      assertEquals(false, observer.sendingNotifications)
      // After draining, the invalidated set holds only null elements.
      assertTrue(scope.invalidated.elements.all { it == null })
   }

   @Test
   fun ownerObserverIsAdded() {
      val owner = ScopedOwner()
      run(9, owner)
      owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
      // Kind 9 registers exactly one lifecycle observer on the owner.
      assertEquals(1, owner.lifecycle.observerCount)
   }

   @Test
   fun resolverFallsBackToDefault() {
      // Kind 10 uses the resolver's result. It falls back to the key when the resolver returns
      // null or is absent.
      assertEquals("K", run(10, ResolveRequest({ (it as String).uppercase() }, "k")))
      assertEquals("k", run(10, ResolveRequest({ null }, "k")))
      assertEquals("k", run(10, ResolveRequest(null, "k")))
   }

   @Test
   fun modeOrdinals() {
      assertEquals(Lifecycle.State.RESUMED.ordinal, run(11, modes.ModeSource { Lifecycle.State.RESUMED }))
      // Kind 11 maps Lifecycle.State values to their ordinal, and a constant of any other enum
      // reaches a when with no matching branch.
      fails(NoWhenBranchMatchedException::class.java) { run(11, modes.ModeSource { Thread.State.TERMINATED }) }
   }

   @Test
   fun layerContextCreatedOnce() {
      var created = 0
      // The owner counts how many layers it creates, so a repeat creation would show as "layer 2".
      val node = DrawNode().apply { owner = NodeOwner { "layer ${++created}" } }
      assertEquals("layer 1", run(18, node))
      // The second run still gives "layer 1", so the layer is created once per node and reused
      // after that.
      assertEquals("layer 1", run(18, node))
      // A node without an owner fails with IllegalStateException.
      fails(IllegalStateException::class.java) { run(18, DrawNode()) }
   }

   @Test
   fun bindingLookupReturnsTheFoundBinding() {
      val container = BindingContainer()
      fails(MissingBindingException::class.java) { run(23, ComponentScope(ScopeRegistry(container))) }
      val binding = ServiceBinding()
      container.bindings[ServiceBinding::class.java] = binding
      // After a binding is registered under its class, kind 23 returns that same instance.
      assertSame(binding, run(23, ComponentScope(ScopeRegistry(container))))
   }

   @Test
   fun reactHostIsCached() {
      // Kind 25 creates the host on the first call, returns the same instance later, and stores it
      // in HostHolder.reactHost.
      val host = run(25, context)
      assertSame(host, run(25, context))
      assertSame(host, hoststate.HostHolder.reactHost)
   }

   @Test
   fun remoteActionSendsItsIntent() {
      val intent = PendingIntent.getBroadcast(context, 0, Intent("ping"), PendingIntent.FLAG_IMMUTABLE)
      val action = RemoteAction(Icon.createWithBitmap(android.graphics.Bitmap.createBitmap(1, 1,
         android.graphics.Bitmap.Config.ARGB_8888)), "t", "d", intent)
      assertEquals(Unit, run(28, action))
      // Kind 28 sends the action's PendingIntent, which shows up as a broadcast with the action
      // "ping".
      assertEquals("ping", shadowOf(context).broadcastIntents.last().action)
      intent.cancel()
      // After the intent is cancelled, kind 28 still returns Unit and throws nothing.
      assertEquals(Unit, run(28, action))
   }

   @Test
   fun attachedTargetYieldsItsState() {
      assertEquals("s", run(29, TargetNode(true, "s")))
      // Kind -1 returns ResourceDefaults.NONE for a detached node.
      assertSame(ResourceDefaults.NONE, run(-1, TargetNode(false, "s")))
      // An attached node that is not a TargetNode fails the cast in kind 29.
      fails(ClassCastException::class.java) { run(29, object : AttachableNode { override val isAttached = true }) }
   }
}
