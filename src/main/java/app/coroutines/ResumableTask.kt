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
import app.clock.CameraSession as AnalogDialState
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
import kotlin.Unit as UnitValue
import app.functions.ResultSupplier
import support.CoroutineUtils
import logging.DebugLogger
import suspension.ContinuationImpl
import swipe.SwipeController
import tasks.ScopedTask
import torch.TorchCorrection

/** Shared suspend lambda; [stage] selects which body runs, [receiver] and [target] hold its captured values. */
class ResumableTask private constructor(val stage: Int, var receiver: Any?, val target: Any?, completion: Continuation<*>?) : ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means the body has not started and 1 or more means it is resuming after that
     * suspension. Any other value throws.
     */
    var label = 0

    constructor(classifier: TextClassifier?, function: Function2<*, *, *>, completion: Continuation<*>?) : this(7, classifier, function, completion)

    constructor(host: DraggableHost, block: SuspendBlock, completion: Continuation<*>?) : this(19, host, block, completion)

    constructor(receiver: Any?, target: Any?, completion: Continuation<*>?, stage: Int) : this(stage, receiver, target, completion)

    constructor(target: Any?, completion: Continuation<*>?, stage: Int) : this(stage, null, target, completion)

    constructor(factory: ProcessorFactory, completion: Continuation<*>?, list: List<*>) : this(28, factory, list, completion)

    /**
     * Copies the captured values into a new task of the same stage. Stages 2 to 5, 8 and 10 take
     * their receiver from value, the first invoke argument, not from a captured field.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? = when (stage) {
        0 -> ResumableTask(receiver as ObservedSource, target as Function1<*, *>, completion, 0)
        1 -> ResumableTask(
            receiver as ModalBottomSheetViewProps,
            target as BottomSheetState,
            completion,
            1
        )
        // The receiver is the producer handed in through invoke, and the pipeline sends its output
        // into it.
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
        // Stage 28 keeps the list in target, matching the constructor that takes a
        // ProcessorFactory.
        28 -> ResumableTask(receiver as ProcessorFactory, completion, target as List<*>)
        else -> ResumableTask(receiver as CameraComponent, target as FeatureRequest, completion, 29)
    }

    /**
     * Each call builds a fresh copy through create, so the instance stays unchanged and every
     * invocation keeps its own label. The copy is started with UnitValue as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>?) as ResumableTask).invokeSuspend(UnitValue)
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (stage) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val pipe = (receiver as ObservedSource)
                        // The selection is observed as a snapshot flow, and each emission is
                        // passed to the captured function.
                        val providef = SnapshotFlows.observe(SelectionHolder(pipe, 0))
                        val action = ContinuationActionHolder(0, target as Function1<*, *>)
                        label = 1
                        if (providef.collect(action, this) === suspended) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            1 -> {
                val option = receiver as ModalBottomSheetViewProps
                run {
                    var error: Exception? = null
                    when (label) {
                        0 -> {
                            ResultUnwrapper.throwOnFailure(result)
                            // The sheet is expanded only when it should start fully expanded and
                            // the partially expanded state is not skipped; otherwise this stage
                            // does nothing.
                            if (!option.initialFullyExpanded || option.skipPartiallyExpanded) {
                                return UnitValue
                            }
                            try {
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
                return UnitValue
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as PipelineProducer)
                        val j01 = (target as ChannelPipeline)
                        label = 1
                        if (j01.collectTo(i0, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as PipelineSink)
                        val j01 = (target as ChannelPipelineOperator)
                        label = 1
                        if (j01.flowCollect(i0, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver)
                        val j01 = (target as PipelineSink)
                        label = 1
                        if (j01.emit(i0, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            5 -> {
                val j01 = (target as ElementState)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as CoroutineScopeRef)
                        val providef =
                            SnapshotFlows.observe(DispatchingSupplier(12, j01))
                        val sender: PipelineSink =
                            ChannelSender(j01, 8, i0)
                        label = 1
                        if (providef.collect(sender, this) === suspended) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as DeferredAction)
                        label = 1
                        val l = i0.awaitValue(this)
                        if (l === suspended) return suspended
                        // The same conversion is applied whether the value arrives at once or on
                        // resume.
                        return decodeBitmap(l, target as BitmapTransform)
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
                        // A null classifier ends the stage with null, and the function is never
                        // invoked.
                        val i0 = (receiver as TextClassifier?)
                            ?: return null
                        label = 1
                        val l = (target as Function2<Any?, Any?, Any?>).invoke(i0, this)
                        if (l === suspended) return suspended
                        return l
                    }
                    1 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                val j01 = (target as FlowNode)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as CoroutineScopeRef)
                        val providef = j01.events.stream()
                        val sender: PipelineSink =
                            ChannelSender(j01, 10, i0)
                        label = 1
                        if (providef.collect(sender, this) === suspended) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            9 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val c = (receiver as AnimationHolder).animatable as SelectionController
                        val f12 = 0.0f
                        val j01 = target as SelectionValue
                        label = 1
                        if (SelectionController.animateTo(
                            c,
                            f12,
                            j01,
                            null,
                            this,
                            12
                        ) === suspended
                        ) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            10 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as InputSessionScope)
                        val j01 = (target as SessionHolder)
                        receiver = i0
                        label = 1
                        val suspendCancellableCoroutine =
                            CancellableContinuation(1, CoroutineUtils.intercepted(this))
                        suspendCancellableCoroutine.initCancellability()
                        val y1 = j01.inputService
                        val s1 = y1.connection
                        s1.open()
                        y1.pendingRequest.set(InputRequest(y1, s1))
                        // The handler is registered after the connection is opened and the request
                        // is stored.
                        suspendCancellableCoroutine.invokeOnCancel(CancelHandler(i0, 9, j01))
                        if (suspendCancellableCoroutine.pollResult() === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A normal return from the wait is treated as impossible here. The suspension is
                // meant to end only through cancellation.
                throw NoWhenBranchMatchedException()
            }
            11 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0: Pipeline = (receiver as SharedPipeline)
                        val collector = ForwardingCollector(6, target as SurfaceInfo)
                        label = 1
                        if (i0.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collection of this shared pipeline is not expected to complete, so a normal
                // return is treated as impossible.
                throw NoWhenBranchMatchedException()
            }
            12 -> {
                val i0 = (receiver as SnapshotSource)
                val j01 = target as View
                run {
                    var error: Throwable? = null
                    when (label) {
                        0 -> {
                            ResultUnwrapper.throwOnFailure(result)
                            try {
                                label = 1
                                if (PipelineOps.firstMatching(i0.stateFlow, ContinuationAction(2, null, 5), this) === suspended) return suspended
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
                    // Runs on success and on failure; the tag is cleared only while the view's
                    // context is still this source, so a newer owner's tag stays in place.
                    if (ComposeUtils.contextOf(j01) === i0) {
                        j01.setTag(2131296352, null)
                    }
                    // The captured error is rethrown only after the cleanup above has run.
                    if (error != null) {
                        throw error
                    }
                }
                return UnitValue
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as AnalogDialState)
                        val j01 = (target as SelectionValue)
                        label = 1
                        val x = i0.time
                        // The animation is skipped when the dial already points at the selected
                        // hand's angle: selection 0 is compared with the hour angle and selection
                        // 1 with the minute angle, both after normalizing.
                        if ((x.selection() != 0 || AnalogDialState.normalizeAngle((i0.handAngle.e.value as Number).toFloat()) != AnalogDialState.normalizeAngle(i0.hourAngle)) && (x.selection() != 1 || AnalogDialState.normalizeAngle((i0.handAngle.e.value as Number).toFloat()) != AnalogDialState.normalizeAngle(i0.minuteAngle))) {
                            val f1 = if (x.selection() == 0) {
                                i0.animationTarget(i0.hourAngle)
                            } else {
                                i0.animationTarget(i0.minuteAngle)
                            }
                            // The mutation runs at PreventUserInput priority, so user input cannot
                            // interrupt the dial animation.
                            if (i0.mutex.mutate(MutationPriority.PreventUserInput, { dialAngleCoroutine(i0, f1, j01) }, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            14 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as ClockHandState)
                        val j01 = (target as ElevationLevels)
                        val a2 = j01.defaultLevel
                        val b1 = j01.pressedLevel
                        val d = j01.hoveredLevel
                        val c = j01.focusedLevel
                        label = 1
                        // All four levels are copied into the state before snap, so snap sees the
                        // new values together.
                        i0.defaultSize = a2
                        i0.thinSize = b1
                        i0.mediumSize = d
                        i0.thickSize = c
                        if (i0::reapplyTarget.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            15 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as ClockHandState)
                        val j01 = (target as Interaction)
                        label = 1
                        if (i0::animateTo.startCoroutineUninterceptedOrReturn(j01, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            16 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val g = (receiver as InteractionSource).interactions()
                        val collector = ForwardingCollector(7, target as ResultSupplier)
                        label = 1
                        if (g.collect(collector, this) === suspended) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            17 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val g = (receiver as InteractionSource).interactions()
                        val collector = ForwardingCollector(8, target as StateSlot)
                        label = 1
                        if (g.collect(collector, this) === suspended) { return suspended }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            18 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val a1 = (receiver as InteractionChannel).interactionFlow
                        val b = InteractionCollector(target as InteractionTarget, 3)
                        label = 1
                        StateHolderFlow.collectFrom(a1, b, this)
                        // This stage always reports suspension and finishes only when it is
                        // resumed with label 1.
                        return suspended
                    }
                    1 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return UnitValue
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            19 -> {
                val i0 = (receiver as DraggableHost)
                val p0 = i0.activeState
                var error: Throwable? = null
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // Set before the scope runs and cleared on both success and failure, so
                        // activeState is true only while the drag block is in progress.
                        p0.value = true
                        try {
                            val u0 = i0.mutex
                            val t0 = i0.dragScope
                            val j01 = (target as SuspendBlock)
                            label = 1
                            if (CoroutineHelpers.runScope(MutateBlock(MutationPriority.UserInput, u0, j01, t0, null), this) === suspended) return suspended
                        } catch (th2: Throwable) {
                            error = th2
                        }
                    }
                    1 -> try {
                        ResultUnwrapper.throwOnFailure(result)
                    } catch (th2: Throwable) {
                        error = th2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This reset runs on both the normal path and the caught-error path; the error is
                // then rethrown.
                p0.value = false
                if (error != null) {
                    throw error
                }
                return UnitValue
            }
            20 -> {
                val i0 = (receiver as NoticeEntry?)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        if (i0 == null) {
                            return UnitValue
                        }
                        val a1 = i0.visuals
                        val d2 = a1.duration
                        val z = a1.actionLabel != null
                        val j01 = (target as AccessibilityHelper?)
                        // Duration ordinal maps to milliseconds: 0 gives 4,000, 1 gives 10,000,
                        // and 2 gives Long.MAX_VALUE, a delay that never ends in practice.
                        val j: Long = when (d2.ordinal) {
                            0 -> 4_000L
                            1 -> 10_000L
                            2 -> Long.MAX_VALUE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Starts as the longest wait; each branch below may lower it. If none
                        // does, the entry stays up until something else resolves its continuation.
                        var j3 = Long.MAX_VALUE
                        if (j01 != null) {
                            val a2 = (j01 as AccessibilityHelperImpl).accessibilityManager
                            // The accessibility query takes an Int, so only finite durations below
                            // Int.MAX_VALUE are passed to it; the Long.MAX_VALUE duration is used
                            // unchanged.
                            if (j < 2_147_483_647L) {
                                // Content flags passed to the recommended-timeout query
                                val a = if (z) 7 else 3
                                if (Build.VERSION.SDK_INT >= 29) {
                                    val j2 = AccessibilityTimeouts.recommendedTimeout(a2, j.toInt(), a)
                                    // An Int.MAX_VALUE reply is not narrowed to a Long, so the
                                    // wait stays at Long.MAX_VALUE instead.
                                    if (j2 != Int.MAX_VALUE) {
                                        j3 = j2.toLong()
                                    }
                                } else if (!z || !a2.isTouchExplorationEnabled) {
                                    j3 = j
                                }
                            } else {
                                j3 = j
                            }
                        } else {
                            // Without an accessibility helper the duration is used as is, so
                            // ordinal 0 waits 4,000 ms.
                            j3 = j
                        }
                        label = 1
                        if (CoroutineHelpers.delayFor(j3, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // i0 is non-null here: a null entry returned before label was ever set to 1.
                val b1 = i0!!.continuation
                // Resumes only if nothing has resumed the continuation yet, so an earlier result
                // is never replaced by Dismissed.
                if (b1.isPending()) b1.resumeWithValue(NoticeResult.Dismissed)
                return UnitValue
            }
            21 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as ModuleDescriptor)
                        val j01 = (target as RegionSpec)
                        label = 1
                        if (CoroutineHelpers.runScope(ScopedTask(i0, j01, null, 8), this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            22 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as Function2<Any?, Any?, Any?>)
                        // The block receives the host's state as read at this moment, not a value
                        // that tracks later changes.
                        val m1 = (target as HostWrapper).host.current().state
                        label = 1
                        if (i0.invoke(m1, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            23 -> {
                val i0 = (receiver as SwipeController)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val f1 = i0.animator
                        label = 1
                        // Animates by the negated position, which brings the animator back to 0.
                        // For example, a position of 120 gives a delta of -120.
                        if (f1.animateBy(0.0f - f1.position, this) === suspended) return suspended
                    }
                    // The stateHolder is hidden and the callback runs only after the animation
                    // completes; a failed animation throws first and skips both.
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (i0.stateHolder.visible as MutableStateValue).value = false
                (target as Runnable).run()
                return UnitValue
            }
            24 -> {
                val cameraMeteringRegions = (target as TorchCorrection).torchControl
                // The label is read once, before the next steps overwrite it, so the checks below
                // still know where this run resumed even after label moves on to 2 or 3.
                val resumedAt = label
                when (resumedAt) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as List<*>) as Collection<*>
                        label = 1
                        if (CoroutineHelpers.joinAll(i0, this) === suspended) return suspended
                    }
                    // All three resume points share the failure check, then fall through to the
                    // numbered steps below.
                    1, 2, 3 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Steps run in order, each at most once per run: resumedAt holds the point this
                // run resumed from, so a resume at 2 skips the first torch call and a resume at 3
                // goes straight to the final log line.
                if (resumedAt <= 1) {
                    if (DebugLogger.isEnabled("CXCP")) {
                        Log.d("CXCP", "Re-enable Torch to correct the Torch state")
                    }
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
                return UnitValue
            }
            25 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val i0 = (receiver as PageController)
                        val j01 = (target as String)
                        label = 1
                        if (PageController.load(i0, j01, true, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue
            }
            26 -> {
                val i0 = (receiver as PageController)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val m2 = i0.ready
                        label = 1
                        if (m2.awaitState(this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The configuration is delivered only after the controller reports ready.
                i0.contentView.onConfigurationChanged(target as Configuration)
                return UnitValue
            }
            27 -> {
                val i0 = (receiver as SessionLink)
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val p1 = i0.closedSignal
                        label = 1
                        if (p1.join(this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (target as SessionManager).sessions.unregister(i0)
                return UnitValue
            }
            28 -> {
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val m3 = ProcessorFactory.processorOf(receiver as ProcessorFactory)
                        val j01 = (target as List<*>)
                        val e = m3.submit(j01)
                        label = 1
                        val willResolve = (e as CompletionTarget).awaitResult(this)
                        if (willResolve === suspended) return suspended
                        // The awaited value is returned as the task's result, whether it is ready
                        // at once or arrives on resume.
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
                // Holds the query result from either path: the immediate value or the value passed
                // in on resume.
                var outcome = result
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val y3 = (receiver as CameraComponent).backend as GraphController
                        val a1 = (target as FeatureRequest).config
                        label = 1
                        // The closed check and the read of the query holder happen under the
                        // controller lock, so the controller cannot be closed between them.
                        val d2 = synchronized(y3.lock) {
                            if (y3.closed) {
                                throw IllegalStateException("Check failed.")
                            }
                            (y3.graphContext.queryRef.get() as QueryHolder).featureQuery
                        }
                        // A controller without a feature query fails here instead of being
                        // queried.
                        if (d2 == null) {
                            throw IllegalStateException("Required value was null.")
                        }
                        outcome = d2.query(a1, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val j01 = (target as FeatureRequest)
                val g = (outcome as QueryResult)
                val a1 = g.status
                // The nested stream description is built only when debug logging is on: one inner
                // list per stream and one string per output.
                if (DebugLogger.isEnabled("CXCP")) {
                    val b12 = j01.config.streams as Iterable<*>
                    val destination: MutableCollection<Any> =
                        ArrayList<Any>(CollectionSizes.sizeOrDefault(b12, 10))
                    for (element in b12) {
                        val a22 = (element as StreamConfig).outputs as Iterable<*>
                        val destination2: MutableCollection<Any> =
                            ArrayList<Any>(CollectionSizes.sizeOrDefault(a22, 10))
                        for (e3 in a22) {
                            val b02 = e3 as OutputConfig
                            destination2.add(
                                "size=" + b02.size + ", format=" + ImageBatch.formatName(b02.format) + ", dynamicRangeProfile" + b02.dynamicRangeProfile
                            )
                        }
                        destination.add(destination2)
                    }
                    Log.d(
                        "CXCP",
                        StringBuilder("FeatureCombinationQueryImpl#isSupported: result = ").append(
                            when (a1) {
                                1 -> "SUPPORTED"
                                2 -> "UNSUPPORTED"
                                else -> "UNKNOWN"
                            }
                        ).append(" for sessionParameters = ")
                            .append(j01.config.sessionParameters)
                            .append(" and streams = ")
                            .append(destination).toString()
                    )
                }
                // Only status 1 counts as supported; status 2 and any other status give false.
                return g.status == 1
            }
        }
    }

    /**
     * Converts a loaded image into its transformed result. An existing error passes through
     * unchanged and a missing bitmap counts as a failure.
     */
    private fun decodeBitmap(value: Any?, target: BitmapTransform): Any {
        val imageLoadResult = value as ImageLoadResult
        val error = imageLoadResult.error
        if (error != null) {
            return ImageLoadResult(null, error)
        }
        return runCatching {
            val bitmap = imageLoadResult.bitmap ?: throw IllegalArgumentException("The result doesn't have a value or error")
            target.transform(bitmap)
        }.fold(
            onSuccess = { ImageLoadResult(it, null) },
            onFailure = { ImageLoadResult(null, it as? CodedException ?: UnexpectedException(it)) }
        )
    }
}
