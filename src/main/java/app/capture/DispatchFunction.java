/*
 * Packs many small one-argument callbacks into a single Function1, with invoke choosing a body by
 * kind and casting first, second and the argument to whatever that body expects. A kind paired
 * with values of the wrong types fails only when invoke runs, with a ClassCastException. Some
 * branches settle or clean up asynchronous work: resolving a promise from request state, removing
 * a listener or a waiting continuation, or clearing a stored handle. Others turn key events into
 * Boolean results. The rest look up class descriptors by name through reflection, generated
 * classes or deserialized binary classes, and return null when nothing matches.
 */
package app.capture;

import T0.W_2;
import T0.c0_2;
import T0.g0_2;

import Uc.O_2;

import Xc.L_2;

import android.view.InputDevice;
import android.view.KeyEvent;

import com.facebook.imagepipeline.producers.U_2;

import d1.p0_2;

import expo.modules.fetch.NativeRequest;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;

import h1.Y_2;

import i2.N0_2;
import i2.o0_2;

import app.clock.B0_2;
import app.clock.B1_2;
import app.clock.a2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import s8.b5_2;
import s8.c5_2;

import t8.H_2;

import y.h0_2;

/**
 * Single-argument function whose body is selected by {@code kind}; {@code first} and
 * {@code second} hold the values captured for that body.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Values 0 to 18 have their own branch in invoke; every other value runs the default branch.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind; the three-argument constructor stores them
     * exactly as given.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the kind-11 handler: first is the action run on a qualifying key event, and second is
     * the state reset to false on every call.
     */
    public DispatchFunction(a2_2 hide, boolean flag, MutableState isVisible) {
        this.kind = 11;
        this.first = hide;
        this.second = isVisible;
    }

    /**
     * The caller must pair kind with objects of the types that kind's branch casts to.
     */
    public DispatchFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The order differs from the general constructor: the request goes in first and the promise in
     * second, matching the casts in case 3.
     */
    public DispatchFunction(lb.l_2 promise, NativeRequest request) {
        this.kind = 3;
        this.second = promise;
        this.first = request;
    }

    @Override
    public final Object invoke(Object obj) {
        // result is the Boolean answer for cases 5 and 12, and classDescriptor is the null default
        // returned by lookup branches 2, 7 and 9.
        boolean result = false;
        Uc.e_2 classDescriptor = null;
        switch (this.kind) {
            case 0: {
                // A null argument throws here before any event is emitted; otherwise the event
                // payload is built from obj, and then e() is called on second.
                Intrinsics.checkNotNull((x9.d_2) obj);
                ((n_2) this.first).d("onModernBarcodeScanned", com.facebook.react.uimanager.A_2.d(com.facebook.react.uimanager.A_2.b((x9.d_2) obj, null)));
                ((lb.l_2) this.second).e();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                E1.m_2 snapshot = (E1.m_2) obj;
                long snapshotId;
                // Reserve the next id under the shared lock.
                synchronized (E1.o_2.c) {
                    // Reading and bumping o_2.e inside one synchronized block gives every call a
                    // distinct id; with e at 7, this call gets 7 and leaves 8 for the next.
                    snapshotId = E1.o_2.e;
                    E1.o_2.e = 1 + snapshotId;
                }
                Function1 firstCallback = (Function1) this.first;
                Function1 secondCallback = (Function1) this.second;
                // Both captured callbacks pass through unchanged, together with the new id and the
                // argument.
                return new E1.c_2(snapshotId, snapshot, firstCallback, secondCallback);
            }
            case 2: {
                A5.a_2 scope = (A5.a_2) this.first;
                Id.j owner = (Id.j) this.second;
                Gd.l_2 ownerContext = owner.n0;
                td.e_2 name = (td.e_2) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                od.v_2 entry = (od.v_2) ((LinkedHashMap) scope.y).get(name);
                // A name with no entry in scope.y yields null; otherwise the result comes from
                // Xc.q_2.Q, called with the owner, the name, scope.Y and a value wrapping the
                // entry.
                return entry != null
                        ? Xc.q_2.Q(((Gd.j) ownerContext.a).a, owner, name, (Jd.i) scope.Y,
                        new Id.a_2(((Gd.j) ownerContext.a).a, new Gd.C_2(owner, 1, entry)), O_2.W) : classDescriptor;
            }
            case 3: {
                Oa.q_2 state = (Oa.q_2) obj;
                lb.l_2 promise = (lb.l_2) this.second;
                Intrinsics.checkNotNullParameter(state, "state");
                // Only RESPONSE_RECEIVED and ERROR_RECEIVED act; any other state returns Unit
                // without touching the promise.
                if (state == Oa.q_2.RESPONSE_RECEIVED) {
                    promise.e();
                } else if (state == Oa.q_2.ERROR_RECEIVED) {
                    // The stored exception is normalised so that g always receives a
                    // CodedException: a missing one becomes Aa.f_2 built with 15, a CodedException
                    // passes as is, and anything else is wrapped in UnexpectedException.
                    Exception error = ((NativeRequest) this.first).X.j0;
                    CodedException codedError;
                    if (error == null) {
                        codedError = new Aa.f_2(15);
                    } else if (error instanceof CodedException) {
                        codedError = (CodedException) error;
                    } else {
                        codedError = new UnexpectedException(error);
                    }
                    promise.g(codedError);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                KeyEvent keyEvent = ((Z1.b_2) obj).a;
                // Returns TRUE only when first reports W_2.Selection, the key code is 4 and
                // Z1.d_2.c gives 1; in that case g(null) is called on second first.
                if (((g0_2) this.first).a() != W_2.Selection || keyEvent.getKeyCode() != 4 || Z1.d_2.c(keyEvent) != 1) {
                    return Boolean.FALSE;
                }
                ((Y_2) this.second).g(null);
                return Boolean.TRUE;
            }
            case 5: {
                KeyEvent keyEvent = ((Z1.b_2) obj).a;
                L1.l_2 focusOwner = (L1.l_2) this.first;
                InputDevice device = keyEvent.getDevice();
                // Events are considered only if their device supports source 513 and is either not
                // virtual or carries source 33554433, Z1.d_2.c gives 2, and the source is not 257;
                // anything else returns FALSE.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent.getSource() == 33554433) && Z1.d_2.c(keyEvent) == 2 && keyEvent.getSource() != 257) {
                    // Codes 19, 20, 21 and 22 call h with directions 5, 6, 3 and 4 and return h's
                    // answer. Code 23 calls b() on the controller if there is one and reports true
                    // even when there is none. Any other code returns FALSE.
                    if (c0_2.m(19, keyEvent)) {
                        result = ((L1.p_2) focusOwner).h(5, true);
                    } else if (c0_2.m(20, keyEvent)) {
                        result = ((L1.p_2) focusOwner).h(6, true);
                    } else if (c0_2.m(21, keyEvent)) {
                        result = ((L1.p_2) focusOwner).h(3, true);
                    } else if (c0_2.m(22, keyEvent)) {
                        result = ((L1.p_2) focusOwner).h(4, true);
                    } else if (!c0_2.m(23, keyEvent)) {
                        return Boolean.FALSE;
                    } else {
                        N0_2 controller = ((g0_2) this.second).c;
                        if (controller != null) {
                            ((o0_2) controller).b();
                        }
                        result = true;
                    }
                    return Boolean.valueOf(result);
                }
                return Boolean.FALSE;
            }
            case 6: {
                c1.g_2 owner = ((p0_2) this.first).a;
                d1.f_2 node = (d1.f_2) this.second;
                // Hands the captured node to owner.f.k; the argument is ignored.
                owner.f.k(node);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                hd.n_2 scope = (hd.n_2) this.first;
                A5.a_2 context = (A5.a_2) this.second;
                td.e_2 name = (td.e_2) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                Jd.i nestedNames = scope.r;
                Uc.e_2 ownerDescriptor = scope.n;
                // There are three sources, checked in order: names in scope.r are loaded by
                // reflection, names in scope.s come from generated classes, and every other name
                // is looked up in the scope.t map.
                if (((Set) nestedNames.invoke()).contains(name)) {
                    O8.b_2 classFinder = ((gd.a_2) context.y).b;
                    td.b_2 ownerClassId = Ad.e_2.f(ownerDescriptor);
                    Intrinsics.checkNotNull(ownerClassId);
                    td.b_2 classId = ownerClassId.d(name);
                    td.c_2 packageName = classId.a;
                    String relativeName = StringsKt.replace(classId.b.a.a, '.', '$', false);
                    // Nested names use '$' in the binary name: package a.b with relative name
                    // Outer.Inner gives a.b.Outer$Inner, and when packageName.a.c() is true the
                    // package prefix is dropped.
                    String className = !packageName.a.c() ? packageName.a.a + "." + relativeName : relativeName;
                    Class foundClass = b5_2.a((ClassLoader) classFinder.y, className);
                    ad.o_2 javaClass;
                    if (foundClass != null) {
                        javaClass = new ad.o_2(foundClass);
                    } else {
                        javaClass = null;
                    }
                    // If the loader finds no class, the result stays null.
                    if (javaClass != null) {
                        classDescriptor = new hd.i(context, ownerDescriptor, javaClass, null);
                    }
                } else if (((Set) scope.s.invoke()).contains(name)) {
                    List generated = CollectionsKt.createListBuilder();
                    ((Bd.a_2) ((gd.a_2) context.y).x).c(ownerDescriptor, name, generated, context);
                    List generatedList = CollectionsKt.build(generated);
                    int count = generatedList.size();
                    // Zero generated classes gives null, exactly one gives that class, and two or
                    // more throw IllegalStateException listing them.
                    if (count != 0) {
                        if (count != 1) {
                            throw new IllegalStateException(("Multiple classes with same name are generated: " + generatedList)
                                    .toString());
                        }
                        classDescriptor = (Uc.e_2) CollectionsKt.single(generatedList);
                    }
                } else {
                    ad.u_2 javaClass = (ad.u_2) ((Map) scope.t.invoke()).get(name);
                    // A name missing from the map gives null; a hit builds the descriptor through
                    // Xc.q_2.Q, backed by a Jd.i over the components' storage.
                    if (javaClass != null) {
                        gd.a_2 components = (gd.a_2) context.y;
                        Jd.o_2 storage = components.a;
                        hd.k_2 valueProvider = new hd.k_2(scope, 2);
                        Jd.l_2 lockedStorage = (Jd.l_2) storage;
                        Jd.i lazyValue = new Jd.i(lockedStorage, valueProvider);
                        classDescriptor = Xc.q_2.Q(components.a, scope.n, name, lazyValue, t8.q_2.a(context, javaClass), components.j.b(javaClass));
                    }
                }
                return classDescriptor;
            }
            case 8: {
                Xc.m_2 accessor = (L_2) this.first;
                hd.n_2 scope = (hd.n_2) this.second;
                td.e_2 accessorName = (td.e_2) obj;
                Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                // If the accessor's own name matches, a one-element list holding the accessor is
                // returned; otherwise the results of scope.N and scope.O for that name are
                // concatenated.
                return Intrinsics.areEqual(accessor.getName(), accessorName) ? (Collection) CollectionsKt.listOf(accessor) : CollectionsKt.plus(scope.N(accessorName), scope.O(accessorName));
            }
            case 9: {
                hd.u_2 packageScope = (hd.u_2) this.first;
                A5.a_2 outerContext = packageScope.b;
                A5.a_2 context = (A5.a_2) this.second;
                gd.a_2 components = (gd.a_2) context.y;
                hd.q_2 request = (hd.q_2) obj;
                Intrinsics.checkNotNullParameter(request, "request");
                Xc.C_2 packageFragment = packageScope.o;
                // The requested id combines the fragment's package Z with the request's name, and
                // it is reused below by the reflective fallback.
                td.b_2 requestedClassId = new td.b_2(packageFragment.Z, request.a);
                ad.o_2 javaClass = request.b;
                U_2 lookupResult;
                // When the request already carries a Java class, its binary class is found by
                // loading its qualified name through components.c's loader; otherwise
                // components.c.B looks up the requested id.
                if (javaClass != null) {
                    O8.a_2 classFinder = components.c;
                    ((gd.a_2) outerContext.y).d.c();
                    qd.f_2 metadataVersion = qd.f_2.g;
                    Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
                    td.c_2 javaFqName = javaClass.c();
                    if (javaFqName != null) {
                        String className = javaFqName.a.a;
                        if (className != null) {
                            Class foundClass = b5_2.a((ClassLoader) classFinder.x, className);
                            if (foundClass != null) {
                                Zc.b_2 binaryClass = c5_2.a(foundClass);
                                if (binaryClass != null) {
                                    lookupResult = new U_2(23, binaryClass);
                                } else {
                                    lookupResult = null;
                                }
                            } else {
                                lookupResult = null;
                            }
                        } else {
                            lookupResult = null;
                        }
                    } else {
                        lookupResult = null;
                    }
                } else {
                    O8.a_2 classFinder = components.c;
                    ((gd.a_2) outerContext.y).d.c();
                    lookupResult = classFinder.B(requestedClassId, qd.f_2.g);
                }
                Zc.b_2 binaryClass;
                if (lookupResult != null) {
                    binaryClass = (Zc.b_2) lookupResult.y;
                } else {
                    binaryClass = null;
                }
                td.b_2 binaryClassId;
                if (binaryClass != null) {
                    binaryClassId = ad.d_2.a(binaryClass.a);
                } else {
                    binaryClassId = null;
                }
                // Resolution continues only when no binary class id was found, or when that id is
                // neither g() nor c; otherwise the result stays null.
                if (binaryClassId == null || !binaryClassId.g() && !binaryClassId.c) {
                    // lookupState starts as hd.s_2.a. A CLASS-kind binary class whose data
                    // deserializes replaces it with hd.r_2 holding the descriptor, and any other
                    // kind sets hd.t_2.a.
                    H_2 lookupState = hd.s_2.a;
                    if (binaryClass != null) {
                        if ((nd.a_2) binaryClass.b.c == nd.a_2.CLASS) {
                            md.f_2 deserializer = ((gd.a_2) outerContext.y).d;
                            Gd.e_2 classData = deserializer.g(binaryClass);
                            Uc.e_2 deserialized;
                            // Missing class data, or a failed build from it, leaves lookupState as
                            // s_2, so the reflective fallback below still runs.
                            if (classData == null) {
                                deserialized = null;
                            } else {
                                deserialized = deserializer.c().t.a(ad.d_2.a(binaryClass.a), classData);
                            }
                            if (deserialized != null) {
                                lookupState = new hd.r_2(deserialized);
                            }
                        } else {
                            lookupState = hd.t_2.a;
                        }
                    }
                    // r_2 returns its descriptor, t_2 returns null, s_2 falls back to reflection,
                    // and any other state type throws NoWhenBranchMatchedException.
                    if (lookupState instanceof hd.r_2) {
                        classDescriptor = ((hd.r_2) lookupState).a;
                    } else if (!(lookupState instanceof hd.t_2)) {
                        if (!(lookupState instanceof hd.s_2)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Without a Java class from the request, the requested id is turned into a
                        // binary name and loaded, as in case 7.
                        if (javaClass == null) {
                            O8.b_2 reflectFinder = components.b;
                            td.c_2 packageName = requestedClassId.a;
                            String relativeName = StringsKt.replace(requestedClassId.b.a.a, '.', '$', false);
                            String className = !packageName.a.c() ? packageName.a.a + "." + relativeName : relativeName;
                            Class foundClass = b5_2.a((ClassLoader) reflectFinder.y, className);
                            if (foundClass != null) {
                                javaClass = new ad.o_2(foundClass);
                            } else {
                                javaClass = null;
                            }
                        }
                        kd.f_2[] kinds = kd.f_2.$VALUES;
                        td.c_2 javaFqName;
                        if (javaClass != null) {
                            javaFqName = javaClass.c();
                        } else {
                            javaFqName = null;
                        }
                        // A Java descriptor is built only for a class with a name whose a.c() is
                        // false and whose b() equals the fragment's package Z.
                        if (javaFqName != null && !javaFqName.a.c() && javaFqName.b().equals(packageFragment.Z)) {
                            classDescriptor = new hd.i(context, packageFragment, javaClass, null);
                        }
                    }
                }
                return classDescriptor;
            }
            case 10: {
                KeyEvent keyEvent = ((Z1.b_2) obj).a;
                // B1_2.q is checked first and runs first; only when it is false is B1_2.r tried,
                // which runs second; a match returns TRUE, and an event matching neither returns
                // FALSE.
                if (B1_2.q(keyEvent)) {
                    ((kotlin.jvm.functions.Function0) this.first).invoke();
                } else if (!B1_2.r(keyEvent)) {
                    return Boolean.FALSE;
                } else {
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                }
                return Boolean.TRUE;
            }
            case 11: {
                KeyEvent keyEvent = ((Z1.b_2) obj).a;
                MutableState isVisible = (MutableState) this.second;
                a2_2 hide = (a2_2) this.first;
                // hide runs when Z1.d_2.c gives 1 and the key either satisfies B0_2.Y or maps to
                // Z1.a_2.q; on every path the state is set to false and FALSE is returned.
                if (Z1.d_2.c(keyEvent) == 1 && (B0_2.Y(keyEvent) || Z1.a_2.a(Z1.d_2.a(keyEvent.getKeyCode()), Z1.a_2.q))) {
                    hide.invoke();
                }
                Boolean handled = Boolean.FALSE;
                isVisible.setValue(handled);
                return handled;
            }
            case 12: {
                ld.r_2 owner = (ld.r_2) this.first;
                ld.a_2 typeInfo = (ld.a_2) this.second;
                Intrinsics.checkNotNullParameter(obj, "$this$extractNullability");
                Nd.d_2 type = typeInfo.a;
                Vc.b_2 annotated = (Vc.b_2) obj;
                // An hd.f_2 whose g is set, or any hd.f_2 when owner.d is TYPE_PARAMETER_BOUNDS,
                // answers true at once.
                if (annotated instanceof hd.f_2) {
                    if (((hd.f_2) annotated).g || owner.d == dd.a_2.TYPE_PARAMETER_BOUNDS) {
                        result = true;
                        return result;
                    }
                }
                // Otherwise true requires a type whose classifier Rc.i.s recognises, an Rc.o_2.t
                // annotation on obj, and a target list containing the string "TYPE"; a null type,
                // a missing annotation or an empty list gives false.
                if (type != null) {
                    Kd.v_2 kotlinType = (Kd.v_2) type;
                    td.e_2 builtInName = Rc.i.e;
                    Uc.h_2 classifier = kotlinType.p0().o();
                    if (classifier != null && Rc.i.s(classifier) != null) {
                        Object annotation = dd.b_2.c(annotated, Rc.o_2.t);
                        if (annotation != null) {
                            ArrayList targets = dd.b_2.a(annotation, false);
                            if (!targets.isEmpty()) {
                                Iterator iterator = targets.iterator();
                                // The loop returns false as soon as the iterator runs out, and
                                // leaves it with result set to true on the first "TYPE" entry.
                                do {
                                    if (!iterator.hasNext()) {
                                        return result;
                                    }
                                } while (!Intrinsics.areEqual((String) iterator.next(), "TYPE"));
                                result = true;
                            }
                        }
                    }
                }
                return result;
            }
            case 13: {
                ld.t_2 overrides = (ld.t_2) this.first;
                ld.e_2[] defaults = (ld.e_2[]) this.second;
                int index = ((Number) obj).intValue();
                ld.e_2 qualifiers;
                // A non-null entry in overrides.a for the index wins. Otherwise defaults[index] is
                // used, and an index outside defaults gives ld.e_2.e. With three defaults and no
                // override, index 2 returns defaults[2], while 3 or -1 returns e.
                if (overrides != null) {
                    qualifiers = (ld.e_2) overrides.a.get(index);
                    if (qualifiers != null) {
                        return qualifiers;
                    }
                }
                if (index >= 0 && index < defaults.length) {
                    qualifiers = defaults[index];
                } else {
                    qualifiers = ld.e_2.e;
                }
                return qualifiers;
            }
            // Calls d on first with second; the argument is ignored.
            case 14: {
                ((mb.a_2) this.first).d((nb.a_2) this.second);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                nb.c_2 owner = (nb.c_2) this.first;
                nb.b_2 listener = (nb.b_2) this.second;
                ((CopyOnWriteArrayList) owner.X.y).remove(listener);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                A5.m_2 holder = (A5.m_2) this.first;
                Object lock = holder.X;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.second;
                // holder.X serves as the lock around the removal, because the ArrayList in
                // holder.Y has no synchronization of its own.
                synchronized (lock) {
                    ((ArrayList) holder.Y).remove(continuation);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Uc.c_2 secondMember = (Uc.c_2) obj;
                wd.l_2 strategy = (wd.l_2) this.first;
                Uc.c_2 firstMember = (Uc.c_2) this.second;
                Intrinsics.checkNotNullParameter(secondMember, "second");
                // The captured member goes first and the argument second.
                strategy.d(firstMember, secondMember);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                kotlinx.coroutines.DisposableHandle handle = (kotlinx.coroutines.DisposableHandle) this.first;
                h0_2 state = (h0_2) this.second;
                // state.h is cleared only while it still holds this handle, so a newer handle
                // stored in the meantime is left in place.
                if (handle.equals(state.h)) {
                    state.h = null;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Object[] args = (Object[]) obj;
                Intrinsics.checkNotNullParameter(args, "<destruct>");
                // Only the first array element is read, and an empty array throws
                // ArrayIndexOutOfBoundsException. Each listener in first's j list then receives
                // second and that value, so an empty list does nothing.
                String value = (String) args[0];
                for (zb.d_2 listener : (ArrayList<zb.d_2>) ((zb.f_2) this.first).j) {
                    listener.a((zb.c_2) this.second, value);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
