/*
 * Runs many small suspendable bodies from one continuation class: the stage number fixed at
 * construction picks which body invokeSuspend executes, and receiver and target carry its two
 * captured values. Stages 0 to 28 each have their own body, and any other stage runs the final
 * camera feature query body. invoke never runs the instance itself; it asks create for a copy
 * bound to the caller's continuation and starts that copy with Unit. Each body is a small state
 * machine on label: it sets label before a call that may suspend, returns COROUTINE_SUSPENDED when
 * that call does, and continues in the label-1 case when resumed with the call's result.
 */
package app.coroutines

import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import y0.b_2 as SelectionController
import y0.i as SelectionValue
import app.runner.ChannelSender
import app.runner.ContinuationAction
import callbacks.ForwardingCollector
import channelflows.ChannelPipeline
import channelflows.ChannelPipelineOperator
import channels.PipelineProducer
import collections.CollectionSizes
import components.CameraComponent
import concurrent.CancellableContinuation
import concurrent.CompletionTarget
import concurrent.CoroutineHelpers
import concurrent.CoroutineScopeRef
import concurrent.DeferredAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.ui.animation.DispatchingSupplier
import app.gesture.GestureNode as ElementState
import events.InteractionTarget
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.ui.ModalBottomSheetViewProps
import flows.Pipeline
import flows.PipelineOps
import flows.PipelineSink
import flows.SharedPipeline
import flows.StateHolderFlow
import foundation.MutateBlock
import foundation.MutationPriority
import app.coroutine.SuspendBlock
import graph.GraphController
import graph.ImageBatch
import graph.OutputConfig
import graph.QueryResult
import graph.StreamConfig
import handlers.CancelHandler
import holders.AnimationHolder
import hosting.HostWrapper
import imageresult.ImageLoadResult
import imagetransform.BitmapTransform
import input.InputRequest
import integration.FeatureRequest
import integration.ProcessorFactory
import integration.SessionLink
import integration.SessionManager
import integration.TorchControl
import H0.j as Interaction
import interaction.InteractionChannel
import interaction.InteractionSource
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.clock.AnalogDialState
import material.BottomSheetState
import app.clock.ClockHandState
import app.clock.dialAngleCoroutine
import material.DraggableHost
import material.ElevationLevels
import material.InteractionCollector
import material.NoticeEntry
import material.NoticeResult
import modules.ModuleDescriptor
import nodes.FlowNode
import observing.ObservedSource
import outcome.ResultUnwrapper
import pages.PageController
import platform.AccessibilityHelper
import platform.AccessibilityHelperImpl
import platform.AccessibilityTimeouts
import platform.ComposeUtils
import platform.InputSessionScope
import platform.SessionHolder
import platform.SurfaceInfo
import queries.QueryHolder
import regions.RegionSpec
import runtime.MutableStateValue
import runtime.SnapshotFlows
import runtime.SnapshotSource
import runtime.StateSlot
import app.functions.ResultSupplier
import kotlin.coroutines.intrinsics.intercepted
import logging.DebugLogger
import suspension.ContinuationImpl
import swipe.SwipeController
import tasks.ScopedTask
import torch.TorchCorrection

/** Shared suspend lambda; [stage] selects which body runs, [receiver] and [target] hold its captured values. */
class ResumableTask private constructor(val stage: Int, var receiver: Any?, val target: Any?, completion: Continuation<*>?) : ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the body chosen by stage: 0 means the body has not started yet. Each
     * body sets it just before a call that may suspend, so the next invokeSuspend continues after
     * that call. A value the body has no case for makes it throw IllegalStateException.
     */
    var label = 0

    /**
     * Stage 7 form: the classifier becomes receiver and the two-argument function becomes target;
     * create calls it again to copy the instance.
     */
    constructor(classifier: TextClassifier?, function: Function2<*, *, *>, completion: Continuation<*>?) : this(7, classifier, function, completion)

    /**
     * Stage 19 form, holding the host whose mutex and drag scope are used and the block to run
     * under them.
     */
    constructor(host: DraggableHost, block: SuspendBlock, completion: Continuation<*>?) : this(19, host, block, completion)

    /**
     * General form; the stage comes last here but first in the primary constructor, while receiver
     * and target keep their order.
     */
    constructor(receiver: Any?, target: Any?, completion: Continuation<*>?, stage: Int) : this(stage, receiver, target, completion)

    /**
     * Leaves receiver null. create fills it straight after with the value passed to invoke, which
     * stages 2, 3, 4, 5, 8 and 10 then read as their receiver.
     */
    constructor(target: Any?, completion: Continuation<*>?, stage: Int) : this(stage, null, target, completion)

    /**
     * Stage 28 form: the factory is stored as receiver and the request list as target.
     */
    constructor(factory: ProcessorFactory, completion: Continuation<*>?, list: List<*>) : this(28, factory, list, completion)

    /**
     * Copies this instance for one run with the given completion. Most stages copy receiver and
     * target unchanged, but stages 2, 3, 4, 5, 8 and 10 take their receiver from value, so for
     * them the first argument of invoke is an input rather than a captured value. Each cast here
     * must match what the matching invokeSuspend branch reads, or the copy fails with
     * ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? = when (stage) {
        0 -> ResumableTask(receiver as ObservedSource, target as Function1<*, *>, completion, 0)
        1 -> ResumableTask(
            receiver as ModalBottomSheetViewProps,
            target as BottomSheetState,
            completion,
            1
        )
        // Example: invoke(producer, cont) on a stage 2 task gives a copy whose receiver is
        // producer and whose target is the same ChannelPipeline.
        2 -> ResumableTask(target as ChannelPipeline, completion, 2).also { it.receiver = value }
        3 -> ResumableTask(target as ChannelPipelineOperator, completion, 3).also { it.receiver = value }
        4 -> ResumableTask(target as PipelineSink, completion, 4).also { it.receiver = value }
        5 -> ResumableTask(target as ElementState, completion, 5).also { it.receiver = value }
        6 -> ResumableTask(
            receiver as DeferredAction,
            target as BitmapTransform,
            completion,
            6
        )
        // Goes through the stage-specific constructor, which supplies the stage number itself;
        // stage 19 below works the same way.
        7 -> ResumableTask(
            receiver as TextClassifier?,
            target as Function2<*, *, *>,
            completion
        )
        8 -> ResumableTask(target as FlowNode, completion, 8).also { it.receiver = value }
        9 -> ResumableTask(
            receiver as AnimationHolder,
            target as SelectionValue,
            completion,
            9
        )
        10 -> ResumableTask(target as SessionHolder, completion, 10).also { it.receiver = value }
        11 -> ResumableTask(receiver as SharedPipeline, target as SurfaceInfo, completion, 11)
        12 -> ResumableTask(
            receiver as SnapshotSource,
            target as View,
            completion,
            12
        )
        13 -> ResumableTask(
            receiver as AnalogDialState,
            target as SelectionValue,
            completion,
            13
        )
        14 -> ResumableTask(
            receiver as ClockHandState,
            target as ElevationLevels,
            completion,
            14
        )
        15 -> ResumableTask(receiver as ClockHandState, target as Interaction, completion, 15)
        16 -> ResumableTask(
            receiver as InteractionSource,
            target as ResultSupplier,
            completion,
            16
        )
        17 -> ResumableTask(receiver as InteractionSource, target as StateSlot, completion, 17)
        18 -> ResumableTask(receiver as InteractionChannel, target as InteractionTarget, completion, 18)
        19 -> ResumableTask(
            receiver as DraggableHost,
            target as SuspendBlock,
            completion
        )
        20 -> ResumableTask(receiver as NoticeEntry?, target as AccessibilityHelper?, completion, 20)
        21 -> ResumableTask(receiver as ModuleDescriptor, target as RegionSpec, completion, 21)
        22 -> ResumableTask(
            receiver as Function2<*, *, *>,
            target as HostWrapper,
            completion,
            22
        )
        23 -> ResumableTask(receiver as SwipeController, target as Runnable, completion, 23)
        24 -> ResumableTask(receiver as List<*>, target as TorchCorrection, completion, 24)
        25 -> ResumableTask(receiver as PageController, target as String, completion, 25)
        26 -> ResumableTask(
            receiver as PageController,
            target as Configuration,
            completion,
            26
        )
        27 -> ResumableTask(receiver as SessionLink, target as SessionManager, completion, 27)
        // The list is passed third here to match the dedicated stage 28 constructor, which stores
        // it as target.
        28 -> ResumableTask(receiver as ProcessorFactory, completion, target as List<*>)
        else -> ResumableTask(receiver as CameraComponent, target as FeatureRequest, completion, 29)
    }

    /**
     * Each call builds a fresh copy through create, so the instance stays unchanged and every
     * invocation keeps its own label. The copy is started with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>?) as ResumableTask).invokeSuspend(Unit)
    /**
     * Runs one step of the body selected by stage. On a first call label is 0. Each branch sets
     * label before its suspending call and returns COROUTINE_SUSPENDED when that call does, so a
     * later call comes back with the call's result and the branch's label-1 case picks up from
     * there. A branch whose call does not suspend falls through to its completion code in the same
     * call. Every branch passes the incoming result through ResultUnwrapper.throwOnFailure before
     * using it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Marker compared by identity (===) to tell a suspended call from one that finished with a
        // value.
        val suspended = COROUTINE_SUSPENDED
        when (stage) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val source = (receiver as ObservedSource)
                        // Builds a flow with SnapshotFlows.observe over a SelectionHolder for the
                        // source and forwards each emission to the target function through the
                        // action holder; the body ends only when collect returns.
                        val selectionFlow = SnapshotFlows.observe(SelectionHolder(source, 0))
                        val action = ContinuationActionHolder(0, target as Function1<*, *>)
                        label = 1
                        if (selectionFlow.collect(action, this) === suspended) { return suspended }
                    }
                    // Resumed after collect finished, so only the result check is left before
                    // returning Unit.
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val option = receiver as ModalBottomSheetViewProps
                run {
                    var error: Exception? = null
                    when (label) {
                        0 -> {
                            ResultUnwrapper.throwOnFailure(result)
                            // The sheet is expanded only when initialFullyExpanded is set and
                            // skipPartiallyExpanded is not. Example: initialFullyExpanded true
                            // with skipPartiallyExpanded true returns Unit without calling expand.
                            if (!option.initialFullyExpanded || option.skipPartiallyExpanded) {
                                return Unit
                            }
                            try {
                                // label is set before expand so that a suspended expand continues
                                // in the label-1 case.
                                label = 1
                                if ((target as BottomSheetState).expand(this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Exception) {
                                error = e
                            }
                        }
                        1 -> try {
                            ResultUnwrapper.throwOnFailure(result)
                        } catch (e: Exception) {
                            error = e
                        }
                        else -> throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // receiver holds the producer passed to invoke, as set by create, while
                        // the pipeline was captured when the task was built.
                        val producer = (receiver as PipelineProducer)
                        val pipeline = (target as ChannelPipeline)
                        label = 1
                        if (pipeline.collectTo(producer, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // The sink came from invoke's argument; the operator's flowCollect
                        // receives it along with this continuation.
                        val sink = (receiver as PipelineSink)
                        val operator = (target as ChannelPipelineOperator)
                        label = 1
                        if (operator.flowCollect(sink, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // receiver here is the value invoke received. It is emitted without a
                        // cast, so it may be null.
                        val value = (receiver)
                        val sink = (target as PipelineSink)
                        label = 1
                        if (sink.emit(value, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val element = (target as ElementState)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val scope = (receiver as CoroutineScopeRef)
                        // Observes the element through a DispatchingSupplier and forwards each
                        // value with a ChannelSender built from the element and the scope passed
                        // to invoke.
                        val stateFlow =
                            SnapshotFlows.observe(DispatchingSupplier(12, element))
                        val sender: PipelineSink =
                            ChannelSender(element, 8, scope)
                        label = 1
                        if (stateFlow.collect(sender, this) === suspended) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val deferred = (receiver as DeferredAction)
                        label = 1
                        // awaitValue may finish at once, in which case the bitmap is decoded in
                        // this same call. Otherwise the label-1 case decodes the value it is
                        // resumed with. Both paths share decodeBitmap, so they give the same kind
                        // of result.
                        val loaded = deferred.awaitValue(this)
                        if (loaded === suspended) return suspended
                        return decodeBitmap(loaded, target as BitmapTransform)
                    }
                    1 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return decodeBitmap(result, target as BitmapTransform)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // A null classifier ends the body with null, and the function is never
                        // called.
                        val classifier = (receiver as TextClassifier?)
                            ?: return null
                        label = 1
                        // The function gets this continuation, so its suspension becomes this
                        // body's suspension, and whatever it returns is passed straight back as
                        // the body's result.
                        val classified = (target as Function2<Any?, Any?, Any?>).invoke(classifier, this)
                        if (classified === suspended) return suspended
                        return classified
                    }
                    1 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                val node = (target as FlowNode)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val scope = (receiver as CoroutineScopeRef)
                        // Collects the node's event stream and sends each event through a
                        // ChannelSender built from the node and the scope passed to invoke.
                        val events = node.events.stream()
                        val sender: PipelineSink =
                            ChannelSender(node, 10, scope)
                        label = 1
                        if (events.collect(sender, this) === suspended) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // The holder's animatable is cast to the selection controller type, so a
                        // holder with any other animatable fails here.
                        val controller = (receiver as AnimationHolder).animatable as SelectionController
                        val targetValue = 0.0f
                        val selection = target as SelectionValue
                        label = 1
                        // Animates the controller to 0f with the selection value. The trailing
                        // null and 12 are passed to animateTo as they stand.
                        if (SelectionController.animateTo(
                            controller,
                            targetValue,
                            selection,
                            null,
                            this,
                            12
                        ) === suspended
                        ) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val inputScope = (receiver as InputSessionScope)
                        val sessionHolder = (target as SessionHolder)
                        // Stored back into receiver so that this continuation still holds the
                        // scope while it waits.
                        receiver = inputScope
                        label = 1
                        // The body waits on a cancellable continuation built around the
                        // intercepted form of this one, not on a direct suspending call.
                        val suspendCancellableCoroutine =
                            CancellableContinuation(1, this.intercepted())
                        suspendCancellableCoroutine.initCancellability()
                        val inputService = sessionHolder.inputService
                        val connection = inputService.connection
                        // The connection is opened and a request naming it is stored before the
                        // cancel handler is registered. The handler receives the input scope and
                        // the session holder.
                        connection.open()
                        inputService.pendingRequest.set(InputRequest(inputService, connection))
                        suspendCancellableCoroutine.invokeOnCancel(CancelHandler(inputScope, 9, sessionHolder))
                        // If pollResult does not report a result yet, the body suspends until that
                        // continuation is resumed or cancelled.
                        if (suspendCancellableCoroutine.pollResult() === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw NoWhenBranchMatchedException()
            }
            11 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val pipeline: Pipeline = (receiver as SharedPipeline)
                        // Each value of the shared pipeline goes to a ForwardingCollector bound to
                        // the SurfaceInfo.
                        val collector = ForwardingCollector(6, target as SurfaceInfo)
                        label = 1
                        if (pipeline.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw NoWhenBranchMatchedException()
            }
            12 -> {
                val source = (receiver as SnapshotSource)
                val view = target as View
                run {
                    // Holds a failure from the wait so that the tag cleanup below still runs
                    // before it is rethrown, in the way a finally block would.
                    var error: Throwable? = null
                    when (label) {
                        0 -> {
                            ResultUnwrapper.throwOnFailure(result)
                            try {
                                label = 1
                                // Waits until the state flow yields an element accepted by the
                                // ContinuationAction. A suspended wait returns before the cleanup,
                                // so the cleanup runs only once the body is resumed.
                                if (PipelineOps.firstMatching(source.stateFlow, ContinuationAction(2, null, 5), this) === suspended) return suspended
                            } catch (th: Throwable) {
                                error = th
                            }
                        }
                        1 -> try {
                            ResultUnwrapper.throwOnFailure(result)
                        } catch (th: Throwable) {
                            error = th
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The tag with this id is cleared only if the view still reports this source
                    // as its context; a view reporting another source keeps its tag.
                    if (ComposeUtils.contextOf(view) === source) {
                        view.setTag(2131296352, null)
                    }
                    // A captured failure is rethrown only after the cleanup step above.
                    if (error != null) {
                        throw error
                    }
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val dialState = (receiver as AnalogDialState)
                        val animationSpec = (target as SelectionValue)
                        label = 1
                        val time = dialState.time
                        // Skips the animation when the hand already points at the angle for the
                        // current selection. Example: with selection 0, a normalized hand angle
                        // equal to the normalized hourAngle makes the first group false, so
                        // nothing runs. Selection 1 checks minuteAngle the same way. For any other
                        // selection both groups are true and the animation runs.
                        if ((time.selection() != 0 || AnalogDialState.normalizeAngle((dialState.handAngle.e.value as Number).toFloat()) != AnalogDialState.normalizeAngle(dialState.hourAngle)) && (time.selection() != 1 || AnalogDialState.normalizeAngle((dialState.handAngle.e.value as Number).toFloat()) != AnalogDialState.normalizeAngle(dialState.minuteAngle))) {
                            // Selection 0 aims at hourAngle; every other selection aims at
                            // minuteAngle.
                            val targetAngle = if (time.selection() == 0) {
                                dialState.animationTarget(dialState.hourAngle)
                            } else {
                                dialState.animationTarget(dialState.minuteAngle)
                            }
                            // Runs dialAngleCoroutine under the dial's mutex with PreventUserInput
                            // priority. label was already set to 1, so a skipped animation still
                            // ends with Unit.
                            if (dialState.mutex.mutate(MutationPriority.PreventUserInput, { dialAngleCoroutine(dialState, targetAngle, animationSpec) }, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val handState = (receiver as ClockHandState)
                        val levels = (target as ElevationLevels)
                        // All four levels are read before any field is written. They are copied in
                        // order: default, pressed, hovered and focused go into defaultSize,
                        // thinSize, mediumSize and thickSize.
                        val defaultLevel = levels.defaultLevel
                        val pressedLevel = levels.pressedLevel
                        val hoveredLevel = levels.hoveredLevel
                        val focusedLevel = levels.focusedLevel
                        label = 1
                        handState.defaultSize = defaultLevel
                        handState.thinSize = pressedLevel
                        handState.mediumSize = hoveredLevel
                        handState.thickSize = focusedLevel
                        // reapplyTarget is started on this continuation without dispatch, after
                        // the four sizes are set, so it runs with the new values.
                        if (handState::reapplyTarget.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val handState = (receiver as ClockHandState)
                        val interaction = (target as Interaction)
                        label = 1
                        // Starts animateTo with the interaction on this continuation without
                        // dispatch; its suspension is passed up unchanged.
                        if (handState::animateTo.startCoroutineUninterceptedOrReturn(interaction, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val interactions = (receiver as InteractionSource).interactions()
                        // Collects the source's interactions into a ForwardingCollector bound to
                        // the ResultSupplier. Stage 17 follows the same steps with a StateSlot
                        // instead.
                        val collector = ForwardingCollector(7, target as ResultSupplier)
                        label = 1
                        if (interactions.collect(collector, this) === suspended) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val interactions = (receiver as InteractionSource).interactions()
                        val collector = ForwardingCollector(8, target as StateSlot)
                        label = 1
                        if (interactions.collect(collector, this) === suspended) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val interactionFlow = (receiver as InteractionChannel).interactionFlow
                        val collector = InteractionCollector(target as InteractionTarget, 3)
                        label = 1
                        // The value returned by collectFrom is not checked. This body always
                        // reports COROUTINE_SUSPENDED here and finishes only when a resume enters
                        // the label-1 case.
                        StateHolderFlow.collectFrom(interactionFlow, collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            19 -> {
                val host = (receiver as DraggableHost)
                // activeState is read before the switch so that the reset at the end can reach it
                // on every path.
                val activeState = host.activeState
                var error: Throwable? = null
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // Marks the host active before the mutex is taken; while the block is
                        // suspended the flag stays true.
                        activeState.value = true
                        try {
                            val mutex = host.mutex
                            val dragScope = host.dragScope
                            val block = (target as SuspendBlock)
                            label = 1
                            // Runs the block in the host's drag scope under its mutex with
                            // UserInput priority.
                            if (CoroutineHelpers.runScope(MutateBlock(MutationPriority.UserInput, mutex, block, dragScope, null), this) === suspended) return suspended
                        } catch (th: Throwable) {
                            error = th
                        }
                    }
                    1 -> try {
                        ResultUnwrapper.throwOnFailure(result)
                    } catch (th: Throwable) {
                        error = th
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs after success or failure, like a finally block, so the flag is cleared
                // before any captured error is rethrown.
                activeState.value = false
                if (error != null) {
                    throw error
                }
                return Unit
            }
            20 -> {
                val entry = (receiver as NoticeEntry?)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // A null entry ends the body at once. Because of this, the entry!! below
                        // is reached only with a non-null entry, either straight after the wait or
                        // on resume.
                        if (entry == null) {
                            return Unit
                        }
                        val visuals = entry.visuals
                        val duration = visuals.duration
                        val hasAction = visuals.actionLabel != null
                        val accessibilityHelper = (target as AccessibilityHelper?)
                        // Maps the duration's ordinal to milliseconds: 0 gives 4000, 1 gives 10000
                        // and 2 gives Long.MAX_VALUE. Any other ordinal throws.
                        val durationMillis: Long = when (duration.ordinal) {
                            0 -> 4_000L
                            1 -> 10_000L
                            2 -> Long.MAX_VALUE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Starts at Long.MAX_VALUE, which stays in place whenever no branch below
                        // replaces it.
                        var timeoutMillis = Long.MAX_VALUE
                        if (accessibilityHelper != null) {
                            val accessibilityManager = (accessibilityHelper as AccessibilityHelperImpl).accessibilityManager
                            // Only durations that fit in an Int go to the accessibility query,
                            // because it takes an Int. Long.MAX_VALUE skips the query and is used
                            // as it is.
                            if (durationMillis < 2_147_483_647L) {
                                // Content flags passed to the recommended-timeout query
                                val contentFlags = if (hasAction) 7 else 3
                                // On API 29 and up the timeout comes from AccessibilityTimeouts
                                // for the accessibility manager. A reply of Int.MAX_VALUE leaves
                                // the timeout at Long.MAX_VALUE.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    val recommendedMillis = AccessibilityTimeouts.recommendedTimeout(accessibilityManager, durationMillis.toInt(), contentFlags)
                                    if (recommendedMillis != Int.MAX_VALUE) {
                                        timeoutMillis = recommendedMillis.toLong()
                                    }
                                } else if (!hasAction || !accessibilityManager.isTouchExplorationEnabled) {
                                    timeoutMillis = durationMillis
                                }
                            } else {
                                timeoutMillis = durationMillis
                            }
                        } else {
                            // Without a helper the mapped duration is used directly, so ordinal 1
                            // waits 10000 ms.
                            timeoutMillis = durationMillis
                        }
                        label = 1
                        // label is set first so that a suspended delay resumes at the dismissal
                        // step.
                        if (CoroutineHelpers.delayFor(timeoutMillis, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val continuation = entry!!.continuation
                // The continuation is resumed with Dismissed only if it is still pending, so a
                // continuation that was already resumed is not resumed a second time.
                if (continuation.isPending()) continuation.resumeWithValue(NoticeResult.Dismissed)
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val module = (receiver as ModuleDescriptor)
                        val region = (target as RegionSpec)
                        label = 1
                        // Passes a ScopedTask built from the module and region to
                        // CoroutineHelpers.runScope and waits for it to finish.
                        if (CoroutineHelpers.runScope(ScopedTask(module, region, null, 8), this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val block = (receiver as Function2<Any?, Any?, Any?>)
                        // Reads the host's current state each time the body runs and hands it to
                        // the block together with this continuation.
                        val state = (target as HostWrapper).host.current().state
                        label = 1
                        if (block.invoke(state, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            23 -> {
                // The controller is read outside the switch because the steps after the animation
                // use it on both the direct and the resumed path. Those steps set the visible
                // state to false and then run the Runnable, only after the animation ends.
                val controller = (receiver as SwipeController)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val animator = controller.animator
                        label = 1
                        // animateBy takes a relative amount, so 0 minus the position moves the
                        // animator back to 0. Example: at position 120 it animates by -120.
                        if (animator.animateBy(0.0f - animator.position, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (controller.stateHolder.visible as MutableStateValue).value = false
                (target as Runnable).run()
                return Unit
            }
            24 -> {
                // torchControl is read up front because both setTorch calls below use it.
                val cameraMeteringRegions = (target as TorchCorrection).torchControl
                // resumedAt keeps the label this call started with, so the steps below can tell
                // which of them already ran before the last suspension.
                val resumedAt = label
                when (resumedAt) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val jobs = receiver as List<*>
                        label = 1
                        // Waits for every job in the receiver list before touching the torch.
                        if (CoroutineHelpers.joinAll(jobs, this) === suspended) return suspended
                    }
                    // Labels 1, 2 and 3 are the three points where this body can resume.
                    1, 2, 3 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: a fresh run (resumedAt 0) whose calls never suspend does both setTorch
                // steps in this one call. A run resumed at label 2 goes straight to the second
                // step, and at label 3 both steps are skipped and only the final log runs.
                if (resumedAt <= 1) {
                    // Both log lines are written only when DebugLogger reports the CXCP tag as
                    // enabled.
                    if (DebugLogger.isEnabled("CXCP")) {
                        Log.d("CXCP", "Re-enable Torch to correct the Torch state")
                    }
                    // The first call passes 0 and the second 2, both with 6. The second call
                    // starts only after the first job has joined.
                    val job = TorchControl.setTorch(cameraMeteringRegions, 0, 6)
                    label = 2
                    if (job.join(this) === suspended) return suspended
                }
                if (resumedAt <= 2) {
                    val job = TorchControl.setTorch(cameraMeteringRegions, 2, 6)
                    label = 3
                    if (job.join(this) === suspended) return suspended
                }
                if (DebugLogger.isEnabled("CXCP")) {
                    Log.d("CXCP", "Re-enable Torch to correct the Torch state, done")
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val controller = (receiver as PageController)
                        val url = (target as String)
                        label = 1
                        // Loads the url through the controller with the flag set to true and waits
                        // for the load to finish.
                        if (PageController.load(controller, url, true, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> {
                val controller = (receiver as PageController)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val ready = controller.ready
                        label = 1
                        // The configuration is forwarded to the content view only after the
                        // controller's ready state has been awaited, on both the direct and the
                        // resumed path.
                        if (ready.awaitState(this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                controller.contentView.onConfigurationChanged(target as Configuration)
                return Unit
            }
            27 -> {
                val link = (receiver as SessionLink)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val closedSignal = link.closedSignal
                        label = 1
                        // The link is removed from the manager's sessions only after its closed
                        // signal completes, so it stays registered until then.
                        if (closedSignal.join(this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (target as SessionManager).sessions.unregister(link)
                return Unit
            }
            28 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // Gets the processor from the factory, submits the request list and
                        // returns the value awaitResult yields, either straight away or after a
                        // resume.
                        val processor = ProcessorFactory.processorOf(receiver as ProcessorFactory)
                        val requests = (target as List<*>)
                        val submission = processor.submit(requests)
                        label = 1
                        val willResolve = (submission as CompletionTarget).awaitResult(this)
                        if (willResolve === suspended) return suspended
                        return willResolve
                    }
                    1 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // outcome starts as the incoming result, so on label 1 it already holds the query
                // result; on label 0 the query below overwrites it.
                var outcome = result
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // The camera component's backend must be a GraphController, or the cast
                        // fails.
                        val controller = (receiver as CameraComponent).backend as GraphController
                        val config = (target as FeatureRequest).config
                        label = 1
                        // The closed check and the read of the feature query both happen under
                        // controller.lock, so the query reference is read while the controller is
                        // not marked closed.
                        val featureQuery = synchronized(controller.lock) {
                            if (controller.closed) {
                                throw IllegalStateException("Check failed.")
                            }
                            (controller.graphContext.queryRef.get() as QueryHolder).featureQuery
                        }
                        // A missing feature query throws IllegalStateException after the lock has
                        // been released.
                        if (featureQuery == null) {
                            throw IllegalStateException("Required value was null.")
                        }
                        // The query itself runs outside the lock and may suspend; label is already
                        // 1 for the resume.
                        outcome = featureQuery.query(config, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val request = (target as FeatureRequest)
                val queryResult = (outcome as QueryResult)
                val status = queryResult.status
                // The logging work runs only when the CXCP tag is enabled; the return value does
                // not depend on it.
                if (DebugLogger.isEnabled("CXCP")) {
                    val streams = request.config.streams as Iterable<*>
                    val destination: MutableCollection<Any> =
                        ArrayList<Any>(CollectionSizes.sizeOrDefault(streams, 10))
                    // Each stream becomes a list of strings, one per output, so the log shows the
                    // streams as nested lists.
                    for (element in streams) {
                        val outputs = (element as StreamConfig).outputs as Iterable<*>
                        val destination2: MutableCollection<Any> =
                            ArrayList<Any>(CollectionSizes.sizeOrDefault(outputs, 10))
                        for (output in outputs) {
                            val outputConfig = output as OutputConfig
                            destination2.add(
                                "size=" + outputConfig.size + ", format=" + ImageBatch.formatName(outputConfig.format) + ", dynamicRangeProfile" + outputConfig.dynamicRangeProfile
                            )
                        }
                        destination.add(destination2)
                    }
                    Log.d(
                        "CXCP",
                        StringBuilder("FeatureCombinationQueryImpl#isSupported: result = ").append(
                            when (status) {
                                // Status 1 is logged as SUPPORTED, 2 as UNSUPPORTED and any other
                                // value as UNKNOWN.
                                1 -> "SUPPORTED"
                                2 -> "UNSUPPORTED"
                                else -> "UNKNOWN"
                            }
                        ).append(" for sessionParameters = ")
                            .append(request.config.sessionParameters)
                            .append(" and streams = ")
                            .append(destination).toString()
                    )
                }
                // Only status 1 gives true. Example: status 2, or any status other than 1, returns
                // false.
                return queryResult.status == 1
            }
        }
    }

    /**
     * Turns the awaited load result into a transformed ImageLoadResult. An existing error is
     * copied into a new result without any transform. A missing bitmap or a throwing transform
     * becomes an error result: a CodedException is kept as it is, and any other throwable is
     * wrapped in UnexpectedException. Example: a result with neither bitmap nor error yields an
     * UnexpectedException wrapping the IllegalArgumentException.
     */
    private fun decodeBitmap(value: Any?, target: BitmapTransform): Any {
        val imageLoadResult = value as ImageLoadResult
        val error = imageLoadResult.error
        if (error != null) {
            return ImageLoadResult(null, error)
        }
        // runCatching also catches throwables from transform, so failures inside this block come
        // back as error results instead of exceptions.
        return runCatching {
            val bitmap = imageLoadResult.bitmap ?: throw IllegalArgumentException("The result doesn't have a value or error")
            target.transform(bitmap)
        }.fold(
            onSuccess = { ImageLoadResult(it, null) },
            onFailure = { ImageLoadResult(null, it as? CodedException ?: UnexpectedException(it)) }
        )
    }
}
