/*
 * Forwards calls to a delegate, shifting indices by offset while depth is zero and counting nested
 * groups in depth. insertTop raises depth and endGroup lowers it, so the two calls must pair up.
 * Index shifting applies only at depth 0. The same class also sends visibility events, checks
 * offset translations and wraps an animation spec, depending on what the constructor put in
 * delegate. Each method casts delegate to the interface it needs, so a delegate that lacks that
 * interface throws ClassCastException.
 */
package app.ui.callbacks;

import android.graphics.Rect;

import com.facebook.react.uimanager.events.EventDispatcher;

import app.anim.AnimVector;
import app.anim.DurationSpec;
import app.anim.EasingCurve;
import app.anim.VectorSpec;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.NodeApplier;
import app.runtime.RuntimeErrors;
import app.spec.WrappedSpec;
import app.textinput.OffsetTranslator;
import app.visibility.VisibilityEvent;
import app.visibility.VisibilityKind;
import app.visibility.VisibilityListener;

import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements OffsetTranslator, VisibilityListener, NodeApplier, VectorSpec {
    /**
     * Added to indices in insertAt, setAt, move and remove at depth 0; also sent in visibility
     * events and bounds the range checked in fixUp.
     */
    public int offset;
    /**
     * Count of open groups; also bounds the range checked in removeAt and is sent in visibility
     * events.
     */
    public int depth;
    /**
     * Receiver of forwarded calls; its type varies by constructor, e.g. a 256-slot OffsetApplier
     * array or a WrappedSpec.
     */
    public Object delegate;

    public OffsetApplier() {
        this.delegate = new OffsetApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    public OffsetApplier(Object delegate, int offset, int depth) {
        this.delegate = delegate;
        this.offset = offset;
        this.depth = depth;
    }

    /**
     * Wraps a DurationSpec built from offset, depth and the curve, to which both measure methods
     * forward.
     */
    public OffsetApplier(int offset, int depth, EasingCurve factory) {
        this.offset = offset;
        this.depth = depth;
        this.delegate = new WrappedSpec(new DurationSpec(offset, depth, factory));
    }

    public OffsetApplier(int initialOffset, int initialDepth, Object delegateValue) {
        this.offset = initialOffset;
        this.depth = initialDepth;
        this.delegate = delegateValue;
    }

    public OffsetApplier(int value) {}

    @Override
    public final AnimVector measureWithNodes(long widthRange, AnimVector initialState, AnimVector intermediateState, AnimVector finalState) {
        return ((WrappedSpec) this.delegate).measureWithNodes(widthRange, initialState, intermediateState, finalState);
    }

    /**
     * Example: with offset 3 and depth 0, index 2 inserts at 5; after insertTop raises depth to 1,
     * the same call inserts at 2.
     */
    @Override
    public final void insertAt(int index, Object instance) {
        int absoluteIndex = index;
        if (this.depth == 0) {
            absoluteIndex += this.offset;
        }
        ((NodeApplier) this.delegate).insertAt(absoluteIndex, instance);
    }

    @Override
    public final void insertTop(Object instance) {
        this.depth++;
        ((NodeApplier) this.delegate).insertTop(instance);
    }

    @Override
    public final void clear() {
        ((NodeApplier) this.delegate).clear();
    }

    @Override
    public final void move(int from, int to, int count) {
        if (this.depth == 0) {
            from += this.offset;
            to += this.offset;
        }
        ((NodeApplier) this.delegate).move(from, to, count);
    }

    @Override
    public final void remove(int index, int count) {
        if (this.depth == 0) {
            index += this.offset;
        }
        ((NodeApplier) this.delegate).remove(index, count);
    }

    @Override
    public final AnimVector measureChildren(long widthRange, AnimVector initialState, AnimVector intermediateState, AnimVector finalState) {
        return ((WrappedSpec) this.delegate).measureChildren(widthRange, initialState, intermediateState, finalState);
    }

    /**
     * Reports an unmatched endGroup through RuntimeErrors.fail when depth is already 0, then
     * decrements and forwards.
     */
    @Override
    public final void endGroup() {
        if (this.depth <= 0) {
            RuntimeErrors.fail("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((NodeApplier) this.delegate).endGroup();
    }

    @Override
    public final void withNodes(Object obj, Function2 function2) {
        ((NodeApplier) this.delegate).withNodes(obj, function2);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    /**
     * Both rects must be non-null; delegate must be an EventDispatcher, and depth is passed before
     * offset to the event.
     */
    public void dispatchTargetRect(VisibilityKind eventType, Rect targetRect, Rect thresholdRect, boolean isVertical) {
        Intrinsics.checkNotNullParameter(targetRect, "targetRect");
        Intrinsics.checkNotNullParameter(thresholdRect, "thresholdRect");
        ((EventDispatcher) this.delegate).dispatchEvent(new VisibilityEvent(this.depth, this.offset, eventType, targetRect, thresholdRect, isVertical));
    }

    @Override
    public Object current() {
        return ((NodeApplier) this.delegate).current();
    }

    @Override
    public void setAt(int index, Object instance) {
        int absoluteIndex = index;
        if (this.depth == 0) {
            absoluteIndex += this.offset;
        }
        ((NodeApplier) this.delegate).setAt(absoluteIndex, instance);
    }

    /**
     * Forwards the index unchanged, then validates the result against offset only for indices from
     * 0 to depth inclusive.
     */
    @Override
    public int removeAt(int index) {
        int result = ((OffsetTranslator) this.delegate).removeAt(index);
        if (index >= 0 && index <= this.depth) {
            OffsetChecks.validateTransformed(result, this.offset, index);
        }
        return result;
    }

    /**
     * Mirrors removeAt with the roles swapped: validation against depth runs only for indices from
     * 0 to offset inclusive.
     */
    @Override
    public int fixUp(int index) {
        int result = ((OffsetTranslator) this.delegate).fixUp(index);
        if (index >= 0 && index <= this.offset) {
            OffsetChecks.validateOriginal(result, this.depth, index);
        }
        return result;
    }
}
