/*
 * Builds and runs small suspend bodies over one receiver, with the kind number choosing both the
 * receiver's type and the body. invoke makes a fresh instance bound to the given continuation and
 * starts invokeSuspend with Unit. Kind 0 clears a camera opener's pending open and returns a
 * failed CameraResult, kind 1 awaits an operation's completion, kind 2 sets a view model's flash
 * state to false, and every other kind returns its Bitmap receiver. Throwables raised by a body
 * leave through rethrow unchanged.
 */
package app.runner;

import android.graphics.Bitmap;
import android.util.Log;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import errors.ErrorFactory;
import viewmodel.CameraViewModel;

public final class CoroutineLambda extends SuspendLambda implements Function1<Object, Object>
{
    /**
     * Chooses the body in invokeSuspend and the cast in invoke; it is final, so each instance runs
     * one body for its whole life.
     */
    public final int label;
    public final Object receiver;

    public CoroutineLambda(Object receiver, Continuation continuation, int kind)
    {
        // Arity 1 matches Function1, whose single argument invoke treats as the continuation.
        super(1, continuation);
        this.label = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1)
    {
        int kind = label;
        Continuation cont = (Continuation)p1;
        switch (kind)
        {
            case 0: {
                // A new instance is built on each call, so this object only carries the receiver
                // and kind into it.
                return (new CoroutineLambda((CameraOpener)receiver, cont, 0)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineLambda lambda = new CoroutineLambda((PendingOperation)receiver, cont, 1);
                // Kinds 1 and 2 discard the body's result and always return Unit.INSTANCE.
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineLambda lambda = new CoroutineLambda((CameraViewModel)receiver, cont, 2);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            default: {
                // Every kind outside 0 to 2 is rebuilt as kind 3, which invokeSuspend treats as
                // the Bitmap case.
                return (new CoroutineLambda((Bitmap)receiver, cont, 3)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1)
    {
        try
        {
            switch (label)
            {
                case 0: {
                    // invoke always passes Unit, so throwOnFailure returns normally; it only
                    // throws when given a failed Result.
                    ResultKt.throwOnFailure(p1);
                    Log.d("CXCP", "tryOpenCamera: Camera open cancelled");
                    ((CameraOpener)receiver).pendingOpen = null;
                    return new CameraResult(null, new ErrorFactory(13), 1);
                }
                case 1: {
                    ResultKt.throwOnFailure(p1);
                    ((PendingOperation)receiver).completion.await();
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(p1);
                    ((CameraViewModel)receiver).flashState.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable th)
        {
            // Declaring rethrow as returning RuntimeException lets this line be a throw statement,
            // so the compiler sees the branch end here.
            throw rethrow(th);
        }
        // Label 3 falls out of the switch to here, outside the try, and hands back the receiver
        // unchanged.
        ResultKt.throwOnFailure(p1);
        return (Bitmap)receiver;
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
