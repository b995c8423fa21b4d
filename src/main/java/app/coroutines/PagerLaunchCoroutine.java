/*
 * A suspend lambda that takes a coroutine scope and starts five child coroutines in it, then
 * returns without waiting for them. The host object and the pager props are shared by all five.
 * Each child also gets one of the event dispatchers: four get a CollectScopeLambda with ids 0 to
 * 3, and one gets a SuspendBlock with id 28. The caller must go through invoke or create so that
 * coroutineScope is set before invokeSuspend reads it.
 */
package app.coroutines;

import app.capture.SuspendBlock;

import expo.modules.ui.HorizontalPagerProps;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. In an instance made directly through the constructor it stays null, and
     * the cast in invokeSuspend would pass null to launch.
     */
    public Object coroutineScope;
    public final O0.c_2 host;
    public final Function1 pagerBeyondBoundsStateChangedEventDispatcher;
    public final Function1 pagerCanScrollBackwardChangedEventDispatcher;
    public final Function1 pagerCanScrollForwardChangedEventDispatcher;
    public final HorizontalPagerProps pagerProps;
    public final Function1 pagerStateEventDispatcher;
    public final Function1 pagerScrollEventDispatcher;

    public PagerLaunchCoroutine(O0.c_2 host, Function1 pagerCanScrollBackwardChangedEventDispatcher, Function1 pagerCanScrollForwardChangedEventDispatcher, HorizontalPagerProps pagerProps, Function1 pagerBeyondBoundsStateChangedEventDispatcher, Function1 pagerStateEventDispatcher, Function1 pagerScrollEventDispatcher, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches the Function2 contract of receiving a scope and a continuation.
        super(2, continuation);
        this.host = host;
        this.pagerCanScrollBackwardChangedEventDispatcher = pagerCanScrollBackwardChangedEventDispatcher;
        this.pagerCanScrollForwardChangedEventDispatcher = pagerCanScrollForwardChangedEventDispatcher;
        this.pagerProps = pagerProps;
        this.pagerBeyondBoundsStateChangedEventDispatcher = pagerBeyondBoundsStateChangedEventDispatcher;
        this.pagerStateEventDispatcher = pagerStateEventDispatcher;
        this.pagerScrollEventDispatcher = pagerScrollEventDispatcher;
    }

    /**
     * Copies all captured values into a new instance bound to the given continuation, leaving this
     * instance untouched. This lets the same lambda be started more than once.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PagerLaunchCoroutine pagerLaunchCoroutine = new PagerLaunchCoroutine(this.host, this.pagerCanScrollBackwardChangedEventDispatcher, this.pagerCanScrollForwardChangedEventDispatcher, this.pagerProps, this.pagerBeyondBoundsStateChangedEventDispatcher, this.pagerStateEventDispatcher, this.pagerScrollEventDispatcher, continuation);
        pagerLaunchCoroutine.coroutineScope = obj;
        return pagerLaunchCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope must be attached by create before invokeSuspend runs, because invokeSuspend reads
        // coroutineScope.
        PagerLaunchCoroutine pagerLaunchCoroutine = (PagerLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        // Unit is passed as the resume value so that throwOnFailure in invokeSuspend has no
        // failure to rethrow.
        pagerLaunchCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this coroutine was resumed with a failed Result. A successful value is
        // ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScopeRef = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
        // child at once. Each child therefore belongs to the scope and runs alongside the others.
        // The launch order sets only the order in which they are scheduled.
        kotlinx.coroutines.BuildersKt.launch(coroutineScopeRef, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectScopeLambda(this.host, this.pagerCanScrollBackwardChangedEventDispatcher, 0));
        kotlinx.coroutines.BuildersKt.launch(coroutineScopeRef, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectScopeLambda(this.host, this.pagerCanScrollForwardChangedEventDispatcher, 1));
        // This child is the only one that also receives pagerProps. The null and 28 are passed as
        // they stand.
        kotlinx.coroutines.BuildersKt.launch(coroutineScopeRef, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlock(this.host, this.pagerProps, this.pagerBeyondBoundsStateChangedEventDispatcher, null, 28));
        kotlinx.coroutines.BuildersKt.launch(coroutineScopeRef, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectScopeLambda(this.host, this.pagerStateEventDispatcher, 2));
        kotlinx.coroutines.BuildersKt.launch(coroutineScopeRef, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectScopeLambda(this.host, this.pagerScrollEventDispatcher, 3));
        // Returning Unit right after the launches means this lambda finishes before its children
        // do. The children's lifetime is tied to the scope, not to this call.
        return kotlin.Unit.INSTANCE;
    }
}
