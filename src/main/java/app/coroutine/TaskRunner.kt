/*
 * Defines one callable class that handles many unrelated callbacks: each instance pairs an integer
 * kind with a target object, and calling it casts the target to the type that kind expects and
 * runs that kind's branch. Kinds cover node callbacks, lazy creation cached on a node, state
 * saving, snapshot notification dispatch, service lookup, building a shared React host and sending
 * a remote action. A kind and a target of the wrong type fail with a ClassCastException when
 * invoked. Several branches write back into the target or a global holder, so repeated calls
 * return cached results rather than building them again.
 */
package app.coroutine

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import attach.AttachableNode
import auxpackages.AuxPackage
import bundles.Bundles
import compat.ActivityOptionsHelper
import compat.ValueHolder
import corepackages.CorePackage
import drawing.DrawNode
import dualpackages.DualPackage
import elements.ResolvedElement
import executors.ExecutorProvider
import geometry.GeometryValue
import geometry.PackedSize
import hosting.HostDelegate
import hosting.HostEventListener
import hosting.ModulesPackage
import hostmodules.HostPackage
import hoststate.HostHolder
import hoststate.HostPackages
import injection.ComponentScope
import injection.MissingBindingException
import layers.LayerSource
import layers.LayerWrapper
import links.LinkTarget
import modes.ModeSource
import nodes.NodeLocals
import observer.ObservedScope
import observer.StateObserver
import owners.OwnerObserver
import owners.ScopedOwner
import platform.ComposeHost
import resolvers.DefaultResolver
import resolvers.ResolveRequest
import resources.ClosableResource
import resources.ResourceDefaults
import saveable.SaveableEntry
import saveable.SaveableValue
import scrolling.ScrollPosition
import services.ServiceBinding
import state.HeldValue
import styles.StyleValue
import supportpackages.SupportPackage
import targets.TargetNode
import targets.TargetNodes
import text.ShaderSource
import textfield.FieldScroller
import textfield.FieldState
import toggles.ToggleNode
import units.MeasuredBounds
import units.ScreenMetrics
import units.SizeBits
import viewholders.RegistryHolder
import viewpackages.ViewPackage
import viewpackages.ViewRegistry

import com.accessmanagement.shelf.MainApplication
import com.facebook.react.ReactHost
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.runtime.ReactHostImpl
import com.swmansion.reanimated.ReanimatedPackage
import com.swmansion.worklets.WorkletsPackage

import expo.modules.kotlin.views.ExpoComposeView

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

/**
 * The kind chooses the branch and the target is the only input, so the caller must pair each kind
 * with a target of the type that branch casts to.
 */
class TaskRunner(
   val kind: Int,
   val target: Any?
) : () -> Any? {
   /**
    * Returns the branch result, or Unit for branches that only cause side effects.
    */
   override fun invoke(): Any? {
      return when (kind) {
         // Fires the long-click callback if one is set and always reports true, including when no
         // callback is set.
         0 -> {
            (target as LongClickNode).onLongClick?.invoke()
            true
         }
         1 -> {
            // Reads the current overscroll settings and rebuilds the glow factory from them, so a
            // change in settings replaces both fields together.
            val node = target as OverscrollNode
            val settings = NodeLocals.currentValueOf(node, OverscrollLocals.settings) as OverscrollSettings?
            node.settings = settings
            // When the settings are null, the factory is cleared as well, so the node never keeps
            // a factory built from old settings.
            var factory: EdgeGlowFactory? = null
            if (settings != null) {
               factory = EdgeGlowFactory(settings.context, settings.metrics, settings.glowColor, settings.drawPadding)
            }
            node.factory = factory
            Unit
         }
         2 -> (target as ValueHolder).reference.get() as HeldValue
         3 -> {
            // Produces a shader only for a known, non-empty size and returns null otherwise, so
            // callers must handle a missing shader.
            val source = target as ShaderSource
            val sizeState = source.sizeState
            // 9205357640488583168L is the packed value of an unspecified size
            if (sizeState.getValue().packedValue != 9205357640488583168L
               && !PackedSize.isEmpty(sizeState.getValue().packedValue)
            ) source.brush.createShader(sizeState.getValue().packedValue) else null
         }
         4 -> {
            // Saving before a value exists throws IllegalArgumentException with the message below,
            // not a null pointer error.
            val saveable = target as SaveableValue
            val saver = saveable.saver
            val value = saveable.value
            requireNotNull(value) { "Value should be initialized" }
            saver.save(saveable, value)
         }
         5 -> {
            // Returns null both when no writer is set and when the writer added nothing, so an
            // empty bundle is never returned.
            val bundleWriter = (target as SaveableEntry).bundleWriter
            var saved: Bundle? = null
            if (bundleWriter != null) {
               val bundle = Bundles.bundleOf()
               bundleWriter.writeTo(bundle)
               if (!bundle.isEmpty) {
                  saved = bundle
               }
            }
            saved
         }
         6 -> (target as ExecutorProvider).invoke()
         7 -> {
            // Sends each observed scope's invalidated elements to its onChanged callback, clears
            // each set, and repeats for as long as drainChanges reports more pending changes.
            val observer = target as StateObserver
            do {
               synchronized(observer.lock) {
                  // The flag makes a call that arrives while a dispatch is already running skip
                  // it, and the finally block clears the flag even when a callback throws.
                  if (!observer.sendingNotifications) {
                     observer.sendingNotifications = true
                     try {
                        val scopes = observer.observedScopes
                        val content = scopes.content
                        val size = scopes.size
                        for (index in 0 until size) {
                           val scope = content[index] as ObservedScope
                           val invalidated = scope.invalidated
                           val onChanged = scope.onChanged
                           val elements = invalidated.elements
                           val metadata = invalidated.metadata
                           // lastGroup is the index of the last metadata word to scan, and a value
                           // below zero means there are no words to scan and nothing to report.
                           val lastGroup = metadata.size - 2
                           // walks the set's metadata words, eight slots per word, and reports every occupied slot
                           if (lastGroup >= 0) {
                              var group = 0
                              while (true) {
                                 var word = metadata[group]
                                 if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // The width is eight for every word before the last one and
                                    // seven for the last one. With lastGroup 2, group 1 gives
                                    // (1-2).inv() = 0, shifted to 0, so the width is 8. Group 2
                                    // gives 0.inv() = -1, shifted to 1, so the width is 7.
                                    val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until groupSize) {
                                       // A low byte below 128 marks an occupied slot, whose
                                       // element index is the word index times eight plus the slot
                                       // number.
                                       if ((word and 0xffL) < 128L) {
                                          onChanged.invoke(elements[(group shl 3) + slot])
                                       }
                                       word = word shr 8
                                    }
                                    // A word narrower than eight can only be the last one, so the
                                    // scan stops there.
                                    if (groupSize != 8) {
                                       break
                                    }
                                 }
                                 if (group == lastGroup) {
                                    break
                                 }
                                 group++
                              }
                           }
                           // Clearing after dispatch means each element is reported once per pass,
                           // and a change added during the callbacks waits for the next pass of
                           // the do-while loop.
                           invalidated.clear()
                        }
                     } finally {
                        observer.sendingNotifications = false
                     }
                  }
               }
            } while (observer.drainChanges())
            Unit
         }
         8 -> (target as ScreenMetrics).roundToPx(125)
         9 -> {
            // Registers a new OwnerObserver of kind 0 every time this runs, so running it twice
            // adds two observers.
            val owner: LifecycleOwner = target as ScopedOwner
            owner.lifecycle.addObserver(OwnerObserver(0, owner))
            Unit
         }
         10 -> {
            val request = target as ResolveRequest
            val resolver = request.resolver
            val key = request.key
            // Uses the request's own resolver when one is set and falls back to the shared default
            // resolver otherwise.
            resolver?.resolve(key) ?: DefaultResolver.instance.resolve(key)
         }
         11 -> {
            val ordinal = (target as ModeSource).mode().ordinal
            // Maps the mode ordinals 0 to 4 onto the same integers and throws for any other
            // ordinal.
            when (ordinal) {
               0 -> 0
               1 -> 1
               2 -> 2
               3 -> 3
               4 -> 4
               else -> throw NoWhenBranchMatchedException()
            }
         }
         12 -> target as LinkTarget
         13 -> target as GeometryValue
         14 -> RegistryHolder(target as ViewRegistry)
         15 -> {
            val node = target as ToggleNode
            node.onValueChange.invoke(!node.value)
            Unit
         }
         16 -> ExpoComposeView.b(target as ComposeHost)
         17 -> LayerWrapper(target as LayerSource)
         18 -> {
            val node = target as DrawNode
            // Creates the layer context on first use and caches it on the node, so later calls
            // return the same context.
            var layerContext = node.layerContext
            if (layerContext == null) {
               // requireOwner needs the node to have an owner when the context is first created.
               layerContext = NodeLocals.requireOwner(node).createLayerContext()
               node.layerContext = layerContext
            }
            layerContext
         }
         19 -> target as StyleValue
         20 -> (target as FieldState).snapshot()
         21 -> FieldScroller(target as ScrollPosition, 0.0f)
         22 -> SizeBits((target as MeasuredBounds).sizeBits())
         23 -> {
            // Any exception thrown during the lookup is swallowed and treated as a missing
            // binding, so every failure surfaces as MissingBindingException.
            val handle = (target as ComponentScope).registry()
            var binding: Any? = null
            try {
               binding = handle.container.bindings.get(ServiceBinding::class.java)
            } catch (e: Exception) {
            }
            if (binding == null) {
               throw MissingBindingException(18)
            }
            binding as ServiceBinding
         }
         24 -> target
         25 -> {
            // Builds the package list on every call, but only the first call, made while no host
            // is stored, uses it to create the host.
            val app: Context = target as MainApplication
            val applicationContext = app.applicationContext
            val list = Arrays.asList(
               CorePackage(), DualPackage(0), DualPackage(1), ModulesPackage(),
               ViewPackage(1), ViewPackage(0), AuxPackage(), SupportPackage(), ReanimatedPackage(),
               WorkletsPackage()
            )
            val packages = ArrayList(list)
            // The host is created once and stored in HostHolder, and every call, including the
            // first, returns the stored instance.
            if (HostHolder.reactHost == null) {
               val hostHandlers = ArrayList<Any?>()
               for (hostPackage in HostPackages.all() as Iterable<HostPackage>) {
                  hostPackage.prepare()
                  val created: List<Any?> = Collections.emptyList()
                  hostHandlers.addAll(created)
               }
               // Only a weak reference to the application context goes into the delegate.
               val reference = WeakReference(applicationContext)
               val delegate = HostDelegate(reference, packages, ".expo/.virtual-metro-entry",
                  "index.android.bundle", hostHandlers)
               val factory = ComponentFactory()
               DefaultComponentsRegistry.register(factory)
               val iterator = hostHandlers.iterator()
               if (iterator.hasNext()) {
                  throw Failures.unexpectedHandler(iterator)
               }
               // Both the delegate and the component factory must be ready before the host
               // implementation is built from them.
               val impl = ReactHostImpl(applicationContext, delegate, factory)
               val iterator1 = hostHandlers.iterator()
               if (iterator1.hasNext()) {
                  throw Failures.unexpectedHandler(iterator1)
               }
               val listener = HostEventListener(hostHandlers)
               // The event listener is attached before the host is published, so any caller that
               // gets the host from HostHolder gets it with the listener already in place.
               impl.reactInstanceEventListeners.add(listener)
               HostHolder.reactHost = impl
            }
            HostHolder.reactHost as ReactHost
         }
         26 -> (target as ResolvedElement).resolve()
         27 -> {
            (target as ClosableResource).close()
            Unit
         }
         28 -> {
            val actionIntent = (target as RemoteAction).actionIntent
            // On SDK 34 and above the intent is sent with configured activity options, and a
            // cancelled intent is logged, not thrown. Below 34 a cancelled intent throws to the
            // caller.
            if (Build.VERSION.SDK_INT >= 34) {
               try {
                  actionIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle())
               } catch (e: PendingIntent.CanceledException) {
                  Log.e("TextClassification",
                     "error sending pendingIntent: " + actionIntent + " error: " + e)
               }
            } else {
               actionIntent.send()
            }
            Unit
         }
         else -> {
            // Handles every kind not listed above, including negative kinds. A detached node gives
            // ResourceDefaults.NONE rather than its state.
            val node: AttachableNode = target as TargetNode
            if (node.isAttached) TargetNodes.stateOf(node) else ResourceDefaults.NONE
         }
      }
   }
}
