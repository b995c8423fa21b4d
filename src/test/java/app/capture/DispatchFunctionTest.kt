/*
 * Exercises DispatchFunction, whose invoke does different work depending on an integer kind plus
 * two captured values. Each test builds the captured objects and the argument for one kind, then
 * asserts the return value and the side effects on those objects. Helper f builds a fresh function
 * for every call, so state carries between calls only through shared objects such as storage. Two
 * other constructors are also covered: one taking a promise and a NativeRequest, and one taking a
 * hide callback, a flag and a state. Kinds 99 and 19 reach the default branch, which sends the
 * first array element to every listener.
 */
package app.capture

import android.os.Bundle
import android.view.KeyEvent
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import expo.modules.fetch.NativeRequest
import expo.modules.kotlin.exception.UnexpectedException
import lb.l_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.InputDeviceBuilder
import td.c_2
import td.e_2

/**
 * Annotation allowed on type uses; kind 12 counts it as a nullability marker on a primitive-typed
 * field.
 */
@Target(AnnotationTarget.TYPE) annotation class TypeUse

/**
 * Allowed only on classes, so kind 12 answers false for it even on a primitive field.
 */
@Target(AnnotationTarget.CLASS) annotation class ClassOnly

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
   /**
    * The constructor takes first, kind, second in that order, while f takes the kind first.
    */
   private fun f(kind: Int, first: Any?, second: Any?, arg: Any?) = DispatchFunction(first, kind, second).invoke(arg)
   /**
    * Wraps a KeyEvent with zero times, repeat count and meta state. The default source of 0
    * matches no input source, which kind 5 rejects.
    */
   private fun key(code: Int, action: Int = ACTION_DOWN, source: Int = 0) =
      Z1.b_2(KeyEvent(0, 0, action, code, 0, 0, 0, 0, 0, source))
   /**
    * Wraps a fixed value in a Jd.i backed by the shared storage. storage is declared below but is
    * only read when lazy is called.
    */
   private fun lazy(value: Any) = Jd.i(storage, { value })
   private val storage = Jd.l_2()
   private val ctx = A5.a_2(null, null)
   private fun javaClass(type: Class<*>) = hd.i(ctx, null, ad.o_2(type), null)
   /**
    * Builds an A5.a_2 that loads through this test class's class loader. The generated map lists,
    * by name, the classes kind 7 should return without a class-loader lookup.
    */
   private fun components(generated: Map<e_2, List<Uc.e_2>> = emptyMap()): A5.a_2 {
      val l = javaClass.classLoader
      return A5.a_2(gd.a_2(storage, O8.b_2(l), O8.a_2(l), md.f_2(), Bd.a_2(generated), gd.SourceFactory()), null)
   }

   @Test
   fun barcodeIsSentAndPromiseResolved() {
      val host = n_2()
      val promise = l_2()
      // Kind 0 returns Unit, sends exactly one onModernBarcodeScanned event whose Bundle carries
      // the text under data, and settles the promise.
      assertSame(Unit, f(0, host, promise, x9.d_2("abc")))
      assertEquals("onModernBarcodeScanned", host.sent.single().first)
      assertEquals("abc", (host.sent.single().second as Bundle).getString("data"))
      assertTrue(promise.settled)
   }

   @Test
   fun snapshotTakesTheNextId() {
      // The shared counter is preset to 7, so the snapshot takes id 7 and the counter moves on to
      // 8.
      E1.o_2.e = 7
      val parent = E1.m_2()
      val observer = { _: Any? -> }
      val snapshot = f(1, observer, observer, parent) as E1.c_2
      assertEquals(7L, snapshot.id)
      assertEquals(8L, E1.o_2.e)
      assertSame(parent, snapshot.parent)
   }

   @Test
   fun enumEntryClassOnlyForAKnownEntry() {
      // owner, names and entry are each checked by identity below, so the entry class must keep
      // these exact objects rather than copies.
      val owner = Id.j(Gd.l_2(Gd.j(storage)))
      val entry = od.v_2()
      val names = lazy(setOf("A"))
      val scope = A5.a_2(linkedMapOf(e_2("A") to entry), names)
      val entryClass = f(2, scope, owner, e_2("A")) as Xc.q_2
      assertSame(owner, entryClass.owner)
      assertSame(names, entryClass.memberNames)
      assertSame(Uc.O_2.W, entryClass.source)
      assertSame(entry, (entryClass.annotations as Id.a_2).compute.c)
      // Name B is not in the scope's map, so kind 2 returns null instead of building a class.
      assertNull(f(2, scope, owner, e_2("B")))
   }

   @Test
   fun fetchStateSettlesThePromise() {
      val request = NativeRequest()
      // Each settle call uses a fresh promise, so settled and error reflect only the one state
      // passed in.
      fun settle(state: Oa.q_2) = l_2().also { DispatchFunction(it, request).invoke(state) }
      assertTrue(settle(Oa.q_2.RESPONSE_RECEIVED).settled)
      assertFalse(settle(Oa.q_2.STARTED).settled)
      // With no error stored on the request, ERROR_RECEIVED rejects with an Aa.f_2 of code 15.
      assertEquals(15, (settle(Oa.q_2.ERROR_RECEIVED).error as Aa.f_2).a)
      request.X.j0 = Aa.f_2(4)
      assertSame(request.X.j0, settle(Oa.q_2.ERROR_RECEIVED).error)
      // An Aa.f_2 stored on the request is passed through as-is, while any other throwable is
      // wrapped in an UnexpectedException with that throwable as its cause.
      request.X.j0 = java.io.IOException()
      assertSame(request.X.j0, (settle(Oa.q_2.ERROR_RECEIVED).error as UnexpectedException).cause)
   }

   @Test
   fun backKeyUpClearsTheSelection() {
      val selection = T0.g0_2(null)
      val registrar = h1.Y_2()
      // Key code 4 released while not in Selection returns false and clears nothing.
      assertEquals(false, f(4, selection, registrar, key(4, ACTION_UP)))
      selection.state = T0.W_2.Selection
      // In Selection a key press still returns false; only the release clears the selection, which
      // returns true and records one null in cleared.
      assertEquals(false, f(4, selection, registrar, key(4)))
      assertEquals(true, f(4, selection, registrar, key(4, ACTION_UP)))
      assertEquals(listOf(null), registrar.cleared)
   }

   @Test
   fun dpadKeysMoveFocusAndCenterShowsTheKeyboard() {
      // Attaches a shadow input device with the given id and sources 513 to the event, so the
      // device lookup made for the key finds it. The event's own source defaults to 513.
      fun dpad(code: Int, action: Int = ACTION_DOWN, source: Int = 513, id: Int = 5) = key(code, action, source = source)
         .also { shadowOf(it.a).setDevice(InputDeviceBuilder.newBuilder().setId(id).setSources(513).build()) }
      val focus = L1.p_2()
      val keyboard = i2.o0_2()
      val selection = T0.g0_2(keyboard)
      for (code in 19..23) assertEquals(true, f(5, focus, selection, dpad(code)))
      // Codes 19 to 22 each add one move, in the order 5, 6, 3, 4. Code 23 adds no move and shows
      // the keyboard once.
      assertEquals(listOf(5, 6, 3, 4), focus.moves)
      assertEquals(1, keyboard.shown)
      // Code 23 still returns true when the selection has no keyboard to show.
      assertEquals(true, f(5, focus, T0.g0_2(null), dpad(23)))
      // Source 33554433 is accepted even with device id -1 and adds a fifth move, while source 513
      // with id -1 is rejected below.
      assertEquals(true, f(5, focus, selection, dpad(19, source = 33554433, id = -1)))
      // Each event here fails one condition: code 24, source 257, a release, device id -1, or
      // source 0. None of them adds a move, so the count stays at 5.
      for (event in listOf(dpad(24), dpad(19, source = 257), dpad(19, ACTION_UP), dpad(19, id = -1), key(19)))
         assertEquals(false, f(5, focus, selection, event))
      assertEquals(5, focus.moves.size)
   }

   @Test
   fun nodeIsHandedToTheOwner() {
      val owner = c1.g_2()
      val node = d1.f_2()
      // Kind 6 returns Unit and appends the node to the owner's node list.
      assertSame(Unit, f(6, d1.p0_2(owner), node, null))
      assertEquals(listOf(node), owner.f.nodes)
   }

   @Test
   fun nestedGeneratedAndFieldClassesAreFound() {
      val any = javaClass(Any::class.java)
      val context = components(mapOf(e_2("Gen") to listOf(any), e_2("Twice") to listOf(any, any)))
      val field = ad.u_2("ENTRY")
      val scope = hd.n_2(javaClass(Map::class.java), lazy(setOf(e_2("Entry"), e_2("None"))),
         lazy(setOf(e_2("Gen"), e_2("Twice"))), lazy(mapOf(e_2("F") to field)), emptyMap(), emptyMap())
      // Entry is among the nested names and Map.Entry exists in Java, so kind 7 loads it as an
      // hd.i wrapping that class.
      assertSame(Map.Entry::class.java, (f(7, scope, context, e_2("Entry")) as hd.i).c.a)
      // None is listed as a nested name but has no Java class, so the result is null.
      assertNull(f(7, scope, context, e_2("None")))
      // A name with exactly one generated class returns that class; with two, as for Twice, kind 7
      // throws IllegalStateException.
      assertSame(any, f(7, scope, context, e_2("Gen")))
      assertThrows(IllegalStateException::class.java) { f(7, scope, context, e_2("Twice")) }
      // F resolves through the field map to an Xc.q_2 whose source holds the field; a name found
      // in no map, such as Missing, gives null.
      assertSame(field, (f(7, scope, context, e_2("F")) as Xc.q_2).source.a)
      assertNull(f(7, scope, context, e_2("Missing")))
   }

   @Test
   fun accessorOrItsNamesakes() {
      val accessor = Xc.L_2(e_2("x"))
      val none = lazy(setOf<Any>())
      val scope = hd.n_2(javaClass(Map::class.java), none, none, none, mapOf(e_2("y") to listOf(1)), mapOf(e_2("y") to listOf(2)))
      // A name equal to the accessor's own name returns a list holding only the accessor.
      assertEquals(listOf(accessor), f(8, accessor, scope, e_2("x")))
      // Any other name concatenates the matches from the two maps, the first map's 1 before the
      // second's 2.
      assertEquals(listOf(1, 2), f(8, accessor, scope, e_2("y")))
   }

   @Test
   fun packageClassesAreResolved() {
      // The scope and the context come from separate components() calls, so the lookup does not
      // depend on them sharing one instance.
      fun find(pkg: String, name: String, type: Class<*>?) =
         f(9, hd.u_2(components(), Xc.C_2(c_2(pkg))), components(), hd.q_2(e_2(name), type?.let { ad.o_2(it) }))
      // This Kotlin test class resolves to a DeserializedClass whose id ends in the simple name.
      val kotlinClass = find("app.capture", "DispatchFunctionTest", DispatchFunctionTest::class.java) as Gd.DeserializedClass
      assertEquals("DispatchFunctionTest", kotlinClass.id.b.a.a)
      assertSame(ArrayList::class.java, (find("java.util", "ArrayList", ArrayList::class.java) as hd.i).c.a)
      // The Java class is found with or without the type hint.
      assertSame(ArrayList::class.java, (find("java.util", "ArrayList", null) as hd.i).c.a)
      // CollectionsKt gives null here.
      assertNull(find("kotlin.collections", "CollectionsKt", null))
      // ArrayList requested in java.lang gives null even with the class hint, because the lookup
      // uses the package in the scope.
      assertNull(find("java.lang", "ArrayList", ArrayList::class.java))
   }

   @Test
   fun enterAndEscapeRunTheirCallbacks() {
      val ran = ArrayList<String>()
      fun callback(name: String) = object : Function0<Unit> { override fun invoke() { ran += name } }
      val enter = callback("enter")
      val escape = callback("escape")
      // Enter and Escape each run their own callback and return true; any other key returns false
      // and runs nothing.
      assertEquals(true, f(10, enter, escape, key(KeyEvent.KEYCODE_ENTER)))
      assertEquals(true, f(10, enter, escape, key(KeyEvent.KEYCODE_ESCAPE)))
      assertEquals(false, f(10, enter, escape, key(KeyEvent.KEYCODE_A)))
      assertEquals(listOf("enter", "escape"), ran)
   }

   @Test
   fun backOrEscapeUpHidesAndEveryKeyPasses() {
      var hidden = 0
      val visible = androidx.compose.runtime.mutableStateOf<Any?>(true)
      val function = DispatchFunction(app.clock.a2_2 { hidden++ }, true, visible)
      // A Back or Escape release calls hide and sets the state to false, yet invoke always returns
      // false so the key passes on.
      assertEquals(false, function.invoke(key(KeyEvent.KEYCODE_BACK, ACTION_UP)))
      assertEquals(false, visible.value)
      assertEquals(false, function.invoke(key(KeyEvent.KEYCODE_ESCAPE, ACTION_UP)))
      // A Back press does not hide, so hide runs only twice, once per release.
      assertEquals(false, function.invoke(key(KeyEvent.KEYCODE_BACK)))
      assertEquals(2, hidden)
   }

   @Test
   fun nullabilityComesFromTheFlagOrATypeTarget() {
      val primitive = ld.a_2(Kd.v_2(javaClass(Int::class.javaPrimitiveType!!)))
      val field = ld.r_2(dd.a_2.FIELD)
      // The true flag in hd.f_2 alone makes the answer true.
      assertEquals(true, f(12, field, primitive, hd.f_2(Any::class.java, true)))
      // In the TYPE_PARAMETER_BOUNDS context the answer is true even with the flag false and no
      // type.
      assertEquals(true, f(12, ld.r_2(dd.a_2.TYPE_PARAMETER_BOUNDS), ld.a_2(null), hd.f_2(Any::class.java, false)))
      // With the flag absent, a type-use annotation on a primitive-typed field gives true. A
      // class-only annotation, a String type or a null type each give false.
      assertEquals(true, f(12, field, primitive, Vc.b_2(TypeUse::class.java)))
      assertEquals(false, f(12, field, primitive, Vc.b_2(ClassOnly::class.java)))
      assertEquals(false, f(12, field, ld.a_2(Kd.v_2(javaClass(String::class.java))), Vc.b_2(TypeUse::class.java)))
      assertEquals(false, f(12, field, ld.a_2(null), Vc.b_2(TypeUse::class.java)))
   }

   @Test
   fun qualifiersFromOverridesThenDefaults() {
      val defaults = arrayOf(ld.e_2(), ld.e_2())
      val override = ld.e_2()
      // An override for the index wins over the default; at index 0, which has no override, the
      // default at 0 is returned.
      assertSame(override, f(13, ld.t_2(mapOf(1 to override)), defaults, 1))
      assertSame(defaults[0], f(13, ld.t_2(mapOf(1 to override)), defaults, 0))
      assertSame(defaults[1], f(13, null, defaults, 1))
      // Indexes outside the defaults array, 2 and -1 here, fall back to ld.e_2.e rather than
      // throwing.
      assertSame(ld.e_2.e, f(13, null, defaults, 2))
      assertSame(ld.e_2.e, f(13, null, defaults, -1))
   }

   @Test
   fun eventIsHandedOnAndListenersAndWaitersRemoved() {
      val dispatcher = mb.a_2()
      val event = nb.a_2()
      // Kind 14 hands the event to the dispatcher and returns Unit.
      assertSame(Unit, f(14, dispatcher, event, null))
      assertEquals(listOf(event), dispatcher.received)
      val owner = nb.c_2()
      val listener = nb.b_2()
      owner.X.y.addAll(listOf(listener, "other"))
      // Kind 15 removes only the given listener from owner.X.y and leaves the other entry in
      // place.
      assertSame(Unit, f(15, owner, listener, null))
      assertEquals(listOf("other"), owner.X.y)
      val waiter = object : kotlin.coroutines.Continuation<Any?> {
         override val context = kotlin.coroutines.EmptyCoroutineContext
         override fun resumeWith(result: Result<Any?>) {}
      }
      val holder = A5.m_2(Any(), arrayListOf(waiter, "other"))
      // Kind 16 removes the waiting continuation from holder.Y in the same way.
      assertSame(Unit, f(16, holder, waiter, null))
      assertEquals(listOf("other"), holder.Y)
   }

   @Test
   fun conflictIsReportedCapturedFirst() {
      val strategy = wd.l_2()
      val captured = object : Uc.c_2 {}
      val argument = object : Uc.c_2 {}
      // Kind 17 records the conflict as a captured-then-argument pair, in that order.
      assertSame(Unit, f(17, strategy, captured, argument))
      assertEquals(listOf(captured to argument), strategy.conflicts)
   }

   @Test
   fun handleIsClearedOnlyWhileStillStored() {
      val handle = kotlinx.coroutines.DisposableHandle {}
      val state = y.h0_2().apply { h = handle }
      // The stored handle matches, so kind 18 clears state.h to null.
      assertSame(Unit, f(18, handle, state, null))
      assertNull(state.h)
      state.h = kotlinx.coroutines.DisposableHandle {}
      // Once state.h holds a different handle, kind 18 leaves it in place.
      f(18, handle, state, null)
      assertTrue(state.h != null)
   }

   @Test
   fun defaultSendsTheFirstValueToEveryListener() {
      val source = zb.f_2()
      val got = ArrayList<Any?>()
      repeat(2) { source.j.add(zb.d_2 { s, v -> got.add(s to v) }) }
      val sender = zb.c_2()
      // The default branch delivers the first element, v, with the sender to each of the two
      // listeners and ignores w.
      assertSame(Unit, f(99, source, sender, arrayOf("v", "w")))
      assertEquals(listOf(sender to "v", sender to "v"), got)
   }

   @Test
   fun harmlessMistakesThrow() {
      // Wrong argument types surface as the standard exceptions: a ClassCastException for the
      // wrong type, a NullPointerException for a null name, and an ArrayIndexOutOfBoundsException
      // for an empty array.
      assertThrows(ClassCastException::class.java) { f(14, "not a dispatcher", nb.a_2(), null) }
      assertThrows(NullPointerException::class.java) { f(2, A5.a_2(linkedMapOf<Any, Any>(), null), Id.j(Gd.l_2(null)), null) }
      assertThrows(ArrayIndexOutOfBoundsException::class.java) { f(19, zb.f_2(), zb.c_2(), arrayOf<Any>()) }
   }
}
