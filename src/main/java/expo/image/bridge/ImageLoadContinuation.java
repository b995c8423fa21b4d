/*
 * Continuation for a suspending call in SuspendContext: each resume stores the resumed value,
 * marks the label and re-enters the owner's proceed with this same object.
 */
package expo.image.bridge;

import filesystem.descriptors.CoroutineException;

import imagemanipulator.bindings.FileSystemException;

import suspending.SuspendContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final SuspendContext owner;

    @Override
    public final Object invokeSuspend(Object obj) throws CoroutineException, FileSystemException {
        result = obj;
        // Sets the sign bit while leaving the lower bits of label intact.
        label |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }

    public ImageLoadContinuation(SuspendContext suspendContext, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendContext;
    }
}
