/*
 * Adapts a renderer to a two-argument callback whose behaviour is chosen by the integer id given
 * at construction. On each invoke, the first argument is cast to p1.l_2 and the second is read as
 * a number of flag bits. The flags and A() decide whether to render or to call R() instead.
 * Rendering goes one of two ways: a plain renderChildren call, or renderChildrenWith plus a
 * ViewMapper that is looked up or stored through the same p1.H_2 object between X(...) and
 * p(false).
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.callbacks.ViewMapper;

import rendering.ChildRenderer;

/**
 * Only ids 1 to 5 and 10 change what is rendered. They pick the ViewMapper argument: 1→17, 2→18,
 * 3→21, 4→22, 5→28 and 10→29. Ids 0, 6 to 9, 11 to 13 and any other value, negatives included, all
 * run the same renderChildren path.
 */
public final class ContentSlotLambda implements Function2 {
    /**
     * Read once per invoke by the switch. Ids without their own case fall through to the default
     * branch, which matches case 0.
     */
    public final int id;
    /**
     * Receives every render call. It is the only per-instance state besides id.
     */
    public final ChildRenderer content;

    public ContentSlotLambda(ChildRenderer renderer, int id) {
        this.id = id;
        this.content = renderer;
    }

    /**
     * Both casts are unchecked. A first argument that is not a p1.l_2 and p1.H_2 throws
     * ClassCastException, and so does a second that is not a Number. The second argument is only
     * used through its low two bits.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                p1.l_2 composerLike = (p1.l_2) obj;
                // The skip path needs both (flags & 3) == 2 and A() returning true. For example,
                // flags 6 gives 6 & 3 = 2, so A() is asked and R() runs if it says true. Flags 7
                // gives 3 and flags 4 gives 0, so both render without consulting A(), because ||
                // short-circuits.
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike).A()) {
                    // A fresh RenderScope with three nulls and 15 is built on every rendering
                    // call, and the constant 64 is passed as the last argument.
                    this.content.renderChildren(new RenderScope(null, null, null, 15), composerLike, 64);
                } else {
                    ((p1.H_2) composerLike).R();
                }
                // Every branch returns the same kotlin.Unit.INSTANCE value whether it rendered or called R().
                return kotlin.Unit.INSTANCE;
            case 1:
                p1.l_2 composerLike2 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike2).A()) {
                    RenderScope scope2 = new RenderScope(null, null, null, 15);
                    p1.H_2 composerImpl2 = (p1.H_2) composerLike2;
                    // The X(1849434622) call opens a bracket that p(false) closes two steps later.
                    // The L() read and any i0 store must stay inside it, in this order.
                    composerImpl2.X(1849434622);
                    // L() is read before any mapper is built, so an existing value is reused
                    // rather than replaced.
                    Object remembered2 = composerImpl2.L();
                    // A new ViewMapper is created only when L() returns exactly the object
                    // p1.k_2.a, compared by identity. That new instance is handed to i0.
                    if (remembered2 == p1.k_2.a) {
                        remembered2 = new ViewMapper(17);
                        composerImpl2.i0(remembered2);
                    }
                    // Whatever L() returned, or the new ViewMapper, is cast to Function1. A stored
                    // value of another type would fail here.
                    Function1 mapper2 = (Function1) remembered2;
                    // Closes the bracket from X before rendering, so the render call happens
                    // outside it.
                    composerImpl2.p(false);
                    // Unlike the plain path, this call takes the mapper and passes 560 instead of
                    // 64 as its last argument.
                    this.content.renderChildrenWith(scope2, mapper2, composerLike2, 560);
                } else {
                    ((p1.H_2) composerLike2).R();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                p1.l_2 composerLike3 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike3).A()) {
                    RenderScope scope3 = new RenderScope(null, null, null, 15);
                    p1.H_2 composerImpl3 = (p1.H_2) composerLike3;
                    composerImpl3.X(1849434622);
                    Object remembered3 = composerImpl3.L();
                    if (remembered3 == p1.k_2.a) {
                        // Same sequence as case 1, differing only in the ViewMapper argument 18.
                        remembered3 = new ViewMapper(18);
                        composerImpl3.i0(remembered3);
                    }
                    Function1 mapper3 = (Function1) remembered3;
                    composerImpl3.p(false);
                    this.content.renderChildrenWith(scope3, mapper3, composerLike3, 560);
                } else {
                    ((p1.H_2) composerLike3).R();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                p1.l_2 composerLike4 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike4).A()) {
                    RenderScope scope4 = new RenderScope(null, null, null, 15);
                    p1.H_2 composerImpl4 = (p1.H_2) composerLike4;
                    composerImpl4.X(1849434622);
                    Object remembered4 = composerImpl4.L();
                    if (remembered4 == p1.k_2.a) {
                        // Same sequence with ViewMapper argument 21.
                        remembered4 = new ViewMapper(21);
                        composerImpl4.i0(remembered4);
                    }
                    Function1 mapper4 = (Function1) remembered4;
                    composerImpl4.p(false);
                    this.content.renderChildrenWith(scope4, mapper4, composerLike4, 560);
                } else {
                    ((p1.H_2) composerLike4).R();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                p1.l_2 composerLike5 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike5).A()) {
                    RenderScope scope5 = new RenderScope(null, null, null, 15);
                    p1.H_2 composerImpl5 = (p1.H_2) composerLike5;
                    composerImpl5.X(1849434622);
                    Object remembered5 = composerImpl5.L();
                    if (remembered5 == p1.k_2.a) {
                        // Same sequence with ViewMapper argument 22.
                        remembered5 = new ViewMapper(22);
                        composerImpl5.i0(remembered5);
                    }
                    Function1 mapper5 = (Function1) remembered5;
                    composerImpl5.p(false);
                    this.content.renderChildrenWith(scope5, mapper5, composerLike5, 560);
                } else {
                    ((p1.H_2) composerLike5).R();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                p1.l_2 composerLike6 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike6).A()) {
                    RenderScope scope6 = new RenderScope(null, null, null, 15);
                    p1.H_2 composerImpl6 = (p1.H_2) composerLike6;
                    composerImpl6.X(1849434622);
                    Object remembered6 = composerImpl6.L();
                    if (remembered6 == p1.k_2.a) {
                        // Same sequence with ViewMapper argument 28.
                        remembered6 = new ViewMapper(28);
                        composerImpl6.i0(remembered6);
                    }
                    Function1 mapper6 = (Function1) remembered6;
                    composerImpl6.p(false);
                    this.content.renderChildrenWith(scope6, mapper6, composerLike6, 560);
                } else {
                    ((p1.H_2) composerLike6).R();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                p1.l_2 composerLike7 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike7).A()) {
                    this.content.renderChildren(new RenderScope(null, null, null, 15), composerLike7, 64);
                } else {
                    ((p1.H_2) composerLike7).R();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                p1.l_2 composerLike8 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike8).A()) {
                    this.content.renderChildren(new RenderScope(null, null, null, 15), composerLike8, 64);
                } else {
                    ((p1.H_2) composerLike8).R();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                p1.l_2 composerLike9 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike9).A()) {
                    this.content.renderChildren(new RenderScope(null, null, null, 15), composerLike9, 64);
                } else {
                    ((p1.H_2) composerLike9).R();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                p1.l_2 composerLike10 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike10).A()) {
                    this.content.renderChildren(new RenderScope(null, null, null, 15), composerLike10, 64);
                } else {
                    ((p1.H_2) composerLike10).R();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                p1.l_2 composerLike11 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike11).A()) {
                    RenderScope scope11 = new RenderScope(null, null, null, 15);
                    p1.H_2 composerImpl11 = (p1.H_2) composerLike11;
                    composerImpl11.X(1849434622);
                    Object remembered11 = composerImpl11.L();
                    if (remembered11 == p1.k_2.a) {
                        // Same sequence with ViewMapper argument 29.
                        remembered11 = new ViewMapper(29);
                        composerImpl11.i0(remembered11);
                    }
                    Function1 mapper11 = (Function1) remembered11;
                    composerImpl11.p(false);
                    this.content.renderChildrenWith(scope11, mapper11, composerLike11, 560);
                } else {
                    ((p1.H_2) composerLike11).R();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                p1.l_2 composerLike12 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike12).A()) {
                    this.content.renderChildren(new RenderScope(null, null, null, 15), composerLike12, 64);
                } else {
                    ((p1.H_2) composerLike12).R();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                p1.l_2 composerLike13 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike13).A()) {
                    this.content.renderChildren(new RenderScope(null, null, null, 15), composerLike13, 64);
                } else {
                    ((p1.H_2) composerLike13).R();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                p1.l_2 composerLike14 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike14).A()) {
                    this.content.renderChildren(new RenderScope(null, null, null, 15), composerLike14, 64);
                } else {
                    ((p1.H_2) composerLike14).R();
                }
                return kotlin.Unit.INSTANCE;
            // Reached for id 14 and above and for negative ids, with the same effect as case 0.
            default:
                p1.l_2 composerLike15 = (p1.l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((p1.H_2) composerLike15).A()) {
                    this.content.renderChildren(new RenderScope(null, null, null, 15), composerLike15, 64);
                } else {
                    ((p1.H_2) composerLike15).R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
