/*
 * Adapts many unrelated callbacks to one Function1 by switching on an integer opcode fixed at
 * construction. Each case casts the stored payload and the invocation argument to the types it
 * expects, so a payload that does not match its opcode fails with ClassCastException only when
 * invoke runs. Most cases act only for their side effect and return Unit. Others return a computed
 * value: a clamped scroll delta, a Boolean from a format match, a wrapper object, or the result of
 * a delegated call. Case 10 forwards a value into another CallbackAdapter. Any opcode outside 0–28
 * takes the default branch.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.fabric.mounting.MountItemDispatcher;
import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem;

import app.coroutines.I3_2;

import expo.modules.location.records.LocationResponse;
import expo.modules.ui.RNHostView;
import expo.modules.ui.ShapeProps;
import expo.modules.ui.ShapeRecord;

import app.clock.F3_2;
import app.clock.H3_2;
import app.clock.K2_2;
import app.clock.P5;
import app.clock.Q3_2;
import app.clock.HighlightNode;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s8.d7_2;

public final class CallbackAdapter implements Function1 {
    /**
     * Selects the branch of invoke; both constructors set it once and it never changes.
     */
    public final int opcode;
    /**
     * Its runtime type must be the one the case for opcode casts to, for example a
     * ScrollerPosition for opcode 1 or a HashSet for opcode 2.
     */
    public final Object payload;

    public CallbackAdapter(int opcode, Object payload) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object arg) {
        int opcode = this.opcode;
        Object payload = this.payload;
        switch (opcode) {
            case 0:
                ((p2.C_2) arg).d(h1.J_2.c, new h1.I_2(HandleType.Cursor, ((h1.p_2) payload).a(), h1.H_2.Middle, true));
                return Unit.INSTANCE;
            case 1:
                {
                    ScrollerPosition scrollerPosition = (ScrollerPosition) payload;
                    float delta = (Float) arg;
                    androidx.compose.runtime.MutableFloatState offset = scrollerPosition.offset;
                    float target = offset.getFloatValue() + delta;
                    androidx.compose.runtime.MutableFloatState maximum = scrollerPosition.maximum;
                    // Clamp the scroll delta so the offset stays within [0, maximum]
                    if (target > maximum.getFloatValue()) {
                        delta = maximum.getFloatValue() - offset.getFloatValue();
                    } else if (target < 0.0F) {
                        delta = -offset.getFloatValue();
                    }
                    // Example: offset 90, maximum 100, delta 20 gives target 110, so delta becomes
                    // 10 and the offset ends at 100. Example: offset 5 and delta -8 gives target
                    // -3, so delta becomes -5 and the offset ends at 0.
                    offset.setFloatValue(offset.getFloatValue() + delta);
                    // Returns the delta actually applied, which can be smaller than the requested
                    // one, rather than Unit.
                    return delta;
                }
            case 2:
                return NativeAnimatedModule.a((HashSet) payload, (ReadableArrayBuilder) arg);
            case 3:
                {
                    lb.l_2 promise = (lb.l_2) payload;
                    Location location = (Location) arg;
                    // A null location rejects the promise through g with a new Pa.Z_2 instead of
                    // resolving it, so the caller still gets an answer.
                    if (location == null) {
                        promise.g(new Pa.Z_2(29));
                    } else {
                        promise.resolve(new LocationResponse(location));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Ub.v_2 node = (Ub.v_2) payload;
                    node.m(-1);
                    return Unit.INSTANCE;
                }
            case 5:
                return ((Id.p_2) payload).invoke();
            case 6:
                return ((Wd.j) payload).e(((Integer) arg));
            case 7:
                {
                    Drawable drawable = (Drawable) payload;
                    P1.d_2 drawScope = (P1.d_2) arg;
                    N1.r_2 canvas = drawScope.o0().o();
                    // The packed size from g() holds one float's bits in the high 32 bits and
                    // another's in the low 32 bits; they become the right and bottom bounds,
                    // truncated toward zero. For example, a high float of 120.7 gives a right
                    // bound of 120.
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.g() >> 32)),
                            (int) Float.intBitsToFloat((int) (drawScope.g() & 0xFFFFFFFFL)));
                    // The drawable paints into the canvas taken from the draw scope, converted by
                    // N1.c_2.a.
                    drawable.draw(N1.c_2.a(canvas));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    app.ui.node.FunctionNode menuNode = (app.ui.node.FunctionNode) payload;
                    V0.a_2 transferred = (V0.a_2) arg;
                    // Passes the transferred argument together with the value that h2.l_2.h reads
                    // from the node for AndroidCompositionLocals_androidKt.b.
                    menuNode.function.invoke(transferred, h2.l_2.h(menuNode, AndroidCompositionLocals_androidKt.b));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    V0.a_2 holder = (V0.a_2) payload;
                    ((Function1) arg).invoke(holder);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    CallbackAdapter adapter = (CallbackAdapter) payload;
                    h2.D0_2 keyHolder = (h2.D0_2) arg;
                    // Any key holder other than Z0.a_2 stops the traversal with this exception. A
                    // matching holder has its q0 passed to the wrapped adapter, and the case
                    // returns true.
                    if (!(keyHolder instanceof Z0.a_2)) {
                        throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    adapter.invoke(((Z0.a_2) keyHolder).q0);
                    return Boolean.TRUE;
                }
            case 11:
                {
                    a1.c_2 source = (a1.c_2) payload;
                    return new I2.a_2(8, source);
                }
            case 12:
                {
                    ca.b_2 headerConfig = (ca.b_2) payload;
                    X9.c_2 result = (X9.c_2) arg;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // When the result equals X9.b_2.a, nothing changes. An X9.a_2 sets the back
                    // button icon. Any other subtype throws NoWhenBranchMatchedException.
                    if (!result.equals(X9.b_2.a)) {
                        if (!(result instanceof X9.a_2)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        headerConfig.setBackButtonIcon$react_native_screens_release(((X9.a_2) result).a);
                        // s() runs only while g1 is false.
                        if (!headerConfig.g1) {
                            headerConfig.s();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                return MountItemDispatcher.d((MountItemDispatcher) payload, (DispatchCommandMountItem) arg);
            case 14:
                ((d1.L_2) payload).a(((x2.g_2) arg));
                return Unit.INSTANCE;
            case 15:
                {
                    d1.V_2 node = (d1.V_2) payload;
                    f2.x_2 coordinates = (f2.x_2) arg;
                    M1.c_2 bounds = (M1.c_2) node.w0.x.getValue();
                    // A missing bounds value falls back to M1.c_2.e rather than failing.
                    if (bounds == null) {
                        bounds = M1.c_2.e;
                    }
                    f2.x_2 layoutCoordinates = node.u0.e();
                    // A null value from node.u0.e() reports a message through I0.a_2.d and, if
                    // that call returns, throws.
                    if (layoutCoordinates == null) {
                        I0.a_2.d("Required value was null.");
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    return Z0.h_2.e(bounds, layoutCoordinates, coordinates);
                }
            case 16:
                {
                    boolean isType = false;
                    d1.Z_2 formatsProvider = (d1.Z_2) payload;
                    ClipDescription clipDescription = ((J1.c_2) arg).a.getClipDescription();
                    Iterable list = (Iterable) formatsProvider.invoke();
                    // A Collection that is empty skips the loop, so the result is false. A plain
                    // Iterable is always iterated.
                    if ((!(list instanceof Collection)) || (!((Collection) list).isEmpty())) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            C0.a_2 format = (C0.a_2) it.next();
                            // The C0.a_2.c entry matches without looking at the clip. Other
                            // formats match only when the clip description exists and lists their
                            // MIME type. Example: formats [X] with X.a "text/plain" and a clip of
                            // "text/plain" give true.
                            if (!Intrinsics.areEqual(format, C0.a_2.c)) {
                                if (clipDescription != null && clipDescription.hasMimeType(format.a)) {
                                    isType = true;
                                    break;
                                }
                            } else {
                                isType = true;
                                break;
                            }
                        }
                    }
                    return isType;
                }
            case 17:
                {
                    h2.H_2 host = (h2.H_2) payload;
                    // The draw scope argument is only null-checked; the work is the call to
                    // host.a().
                    Intrinsics.checkNotNullParameter(((P1.d_2) arg), "$this$record");
                    host.a();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    H1.e_2 element = (H1.e_2) payload;
                    p2.C_2 builder = (p2.C_2) arg;
                    Intrinsics.checkNotNullParameter(builder, "$this$semantics");
                    p2.z_2.g(builder, element);
                    return Unit.INSTANCE;
                }
            case 19:
                return RNHostView.k((I3_2) payload, (Context) arg);
            case 20:
                {
                    ShapeProps props = (ShapeProps) payload;
                    K1.e_2 drawScope = (K1.e_2) arg;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithCache");
                    // Builds a ShapeRecord from every shape property and the current size from
                    // drawScope.x.g(). It then caches a draw block that wraps the result in a
                    // MultiCallback with opcode 10.
                    N1.i shape = d7_2.g(new ShapeRecord(props.getCornerRounding(), props.getSmoothing(), props.getVerticesCount(), props.getInnerRadius(), props.getRadius(), props.getCornerRadii(), props.getType()), drawScope.x.g(), drawScope);
                    MultiCallback multiCallback = new MultiCallback(shape, 10, props);
                    return drawScope.a(new K1.d_2(0, multiCallback));
                }
            case 21:
                return ((I.z_2) payload).m;
            case 22:
                {
                    h1.o_2 handler = (h1.o_2) payload;
                    b2.u_2 change = (b2.u_2) arg;
                    // The change is consumed through a() only when the handler's g accepts its c
                    // value.
                    if (handler.g(change.c)) {
                        change.a();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                ((ie.c_2) payload).f(null);
                return Unit.INSTANCE;
            case 24:
                {
                    j1.w0_2 gestureNode = (j1.w0_2) payload;
                    M1.b_2 offset = (M1.b_2) arg;
                    // Calls L1.l_2.a on the value read for i2.n0_2.i before launching the
                    // coroutine.
                    L1.l_2.a((L1.l_2) h2.l_2.h(gestureNode, i2.n0_2.i));
                    // launch returns at once, so invoke returns Unit without waiting for the block
                    // that gets the offset.
                    kotlinx.coroutines.BuildersKt.launch(gestureNode.U0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new j1.t0_2(gestureNode, offset, null, 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Pair values = (Pair) payload;
                    // Only the pair's first value is used, as a String.
                    p2.z_2.f((p2.C_2) arg, (String) values.getFirst());
                    return Unit.INSTANCE;
                }
            case 26:
                ((K2_2) payload).a(((Number) ((y0.h_2) arg).e.getValue()).floatValue());
                return Unit.INSTANCE;
            case 27:
                {
                    HighlightNode node = (HighlightNode) payload;
                    K1.e_2 scope = (K1.e_2) arg;
                    float fraction = ((E2.f_2) node.C0.d()).x;
                    // Example: b() of 200 with fraction 0.25 gives rectY 50.
                    float rectY = scope.b() * fraction;
                    N1.i path = N1.k_2.a();
                    N1.S_2 shape = node.B0;
                    N1.C_2.l(path,
                            (shape == null ? P5.b(((F3_2) h2.l_2.h(node, H3_2.b)).c, o1.E_2.d) : shape)
                            .b(scope.x.g(), scope.x.getLayoutDirection(), scope));
                    N1.i clipPath = N1.k_2.a();
                    // The clip rect spans the full width and a band of scope.b() * fraction above the
                    // bottom edge. Example: height 200 and rectY 50 give y from 150 to 200.
                    M1.c_2 clipRect = new M1.c_2(0.0f, Float.intBitsToFloat((int) (scope.x.g() & 0xFFFFFFFFL)) - rectY, Float.intBitsToFloat((int) (scope.x.g() >> 32)), Float.intBitsToFloat((int) (scope.x.g() & 0xFFFFFFFFL)));
                    N1.i.b(clipPath, clipRect);
                    N1.i masked = N1.k_2.a();
                    // Combines the band and the shape outline into a third path with op 1, and
                    // records it for drawing in a MultiCallback with opcode 18.
                    masked.g(clipPath, path, 1);
                    MultiCallback rendered = new MultiCallback(masked, 18, node);
                    return scope.a(rendered);
                }
            case 28:
                {
                    Dialog dialog = (Q3_2) payload;
                    // The dialog is shown before the I2.a_2 wrapper (tag 14) is returned to the
                    // caller.
                    dialog.show();
                    return new I2.a_2(14, dialog);
                }
            default:
                ((N1.O_2) arg).c(((Number) ((p1.N0_2) payload).getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields with the argument order swapped; the third argument is ignored.
     */
    public CallbackAdapter(Object payload, int opcode, Object unused) {
        this.opcode = opcode;
        this.payload = payload;
    }
}
