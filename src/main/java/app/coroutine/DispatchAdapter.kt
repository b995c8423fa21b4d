/*
 * Adapts one function-reference object into many single-argument callbacks. The kind chosen at
 * construction picks a branch of invoke, which casts the argument and the bound receiver to the
 * types that branch expects. Some branches only forward to a receiver method. Others do their own
 * work: relaunching pending camera requests, reordering and pruning a command queue, dispatching
 * list items, or handling a key event. A mismatched kind, receiver and argument ends in
 * ClassCastException. Kind 6 returns a Boolean, kinds 3, 4, 5, 10 and 11 return their callee's
 * result, and the rest return Unit.
 */
package app.coroutine

import android.util.Log
import androidx.camera.camera2.pipe.compat.RequestCloseAll
import expo.modules.kotlin.jni.JavaCallback
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Only kind is kept by this class; the receiver each branch casts is the one passed to
 * FunctionReferenceImpl.
 */
class DispatchAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    mask: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // True pauses the session. False relaunches pending work, but only while activeSession
            // is set, then always clears the pending table and currentRequest before resuming.
            0 -> {
                val pause = p1 as Boolean
                val session = receiver as CameraSession
                val pendingRequests = session.pendingRequests
                if (pause) {
                    session.pauseRequests()
                } else {
                    if (session.activeSession != null) {
                        // Walk the occupied slots of the hash table and launch a task for each pending request.
                        val values = pendingRequests.c
                        val metadata = pendingRequests.a
                        // With a one-word metadata array, lastGroup is -1 and the walk is skipped
                        // entirely.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // The whole group is skipped when the combined byte test on word
                                // equals the mask; otherwise its bytes are checked one by one
                                // below.
                                if ((word.inv() shl 7 and word and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
                                    // For group 0 with lastGroup 2, (0 - 2).inv() is 1, which
                                    // shifts to 0, so slots is 8. For group 2, (0).inv() is -1,
                                    // which shifts to 1, so slots is 7.
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        // The low byte stands for the current slot, and only a
                                        // value under 128 launches a task. The shift at the end of
                                        // the loop moves the next slot's byte into place.
                                        if ((word and 0xFFL) < 128L) {
                                            // Eight slots per group, so group 2, slot 3 reads
                                            // values[19].
                                            val request = values[(group shl 3) + slot] as H0.n_2
                                            session.scope.launch(block = PendingRequestTask(session, request, null, 0))
                                        }
                                        word = word shr 8
                                    }
                                    // Only the last group has fewer than 8 slots, so this ends the
                                    // walk there.
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // The current request is launched like the pending ones, but with 1
                        // instead of 0 as the last task argument.
                        val current = session.currentRequest
                        if (current != null) {
                            session.scope.launch(block = PendingRequestTask(session, current, null, 1))
                        }
                    }
                    // Runs even when activeSession is null, so pending requests are then dropped
                    // without being launched.
                    pendingRequests.a()
                    session.currentRequest = null
                    session.resumeRequests()
                }
                Unit
            }
            1 -> {
                // Every step mutates the caller's list in place.
                val list = p1 as MutableList<C.u0>
                // Move priority commands to the front, keeping their order.
                val priorityCommands = ArrayList<C.u0>()
                for (element in list) {
                    if (element is C.q1_2) {
                        priorityCommands.add(element)
                    }
                }
                list.removeAll(priorityCommands)
                // Inserting the reversed list at index 0 keeps the original order. For example,
                // [A, P1, B, P2] becomes [P1, P2, A, B].
                for (command in priorityCommands.reversed()) {
                    list.add(0, command)
                }
                // Commands queued before the last close-all request are dropped; their deferreds are tied to it.
                val closeAllIndex = list.indexOfLast { it is RequestCloseAll }
                // Nothing is dropped when the last close-all is already first. Otherwise the first
                // closeAllIndex entries are removed, so [X, Y, CloseAll, Z] becomes [CloseAll, Z].
                if (closeAllIndex > 0) {
                    val requestCloseAll = list[closeAllIndex] as RequestCloseAll
                    repeat(closeAllIndex) {
                        val pipelineCommand = list.removeAt(0)
                        val deferred = when (pipelineCommand) {
                            is C.s1_2 -> pipelineCommand.b
                            is RequestCloseAll -> pipelineCommand.a
                            else -> null
                        }
                        if (deferred != null) {
                            // The dropped command's deferred gets a CommandWrapper of kind 2,
                            // registered as a completion handler on the close-all's a.
                            requestCloseAll.a.invokeOnCompletion(CommandWrapper(2, deferred))
                        }
                        // A dropped C.t1_2 still has a.a(null) called on it, just as pruned ones
                        // do below.
                        if (pipelineCommand is C.t1_2) {
                            pipelineCommand.a.a(null)
                        }
                    }
                }
                // Drop commands that a later command in the queue supersedes.
                val pruned = LinkedHashSet<Int>()
                // Indices are only collected here. The list is not changed until the loop ends, so
                // each index and the lookahead k stay valid.
                for ((index, pipelineCommand) in list.withIndex()) {
                    var prunedBy: Int? = null
                    if (pipelineCommand is C.t1_2) {
                        val cameraId = pipelineCommand.a.a
                        // The command's id set is its b entries plus its own a.a id.
                        val cameraIds = (pipelineCommand.b + cameraId).toSet()
                        for (k in index + 1 until list.size) {
                            val other = list[k]
                            val conflicts = if (other is C.s1_2) {
                                cameraIds.contains(other.a)
                            } else if (other is C.t1_2) {
                                val otherId = other.a.a
                                val otherIds = (other.b + otherId).toSet()
                                // A later C.t1_2 supersedes this one when it has the same a.a id,
                                // or when its id set differs in any way.
                                cameraId == otherId || cameraIds != otherIds
                            } else {
                                false
                            }
                            if (conflicts) {
                                prunedBy = k
                                break
                            }
                        }
                    } else if (pipelineCommand is C.s1_2) {
                        for (k in index + 1 until list.size) {
                            val other = list[k]
                            // A C.s1_2 is superseded only by a later C.s1_2 with an equal a.
                            if (other is C.s1_2 && other.a == pipelineCommand.a) {
                                prunedBy = k
                                break
                            }
                        }
                    }
                    if (prunedBy != null) {
                        val other = list[prunedBy]
                        Log.d("CXCP", "$pipelineCommand is pruned by $other")
                        pruned.add(index)
                        // Only a C.s1_2 pruned by a C.s1_2 is linked to its successor's b
                        // completion, via CommandWrapper kind 3.
                        if (pipelineCommand is C.s1_2 && other is C.s1_2) {
                            other.b.invokeOnCompletion(CommandWrapper(3, pipelineCommand))
                        }
                    }
                }
                val removed = ArrayList<C.u0>()
                for (index in pruned.sorted()) {
                    // Each earlier removal shifts later indices down by one. For pruned {1, 4},
                    // index 1 is removed, then 4 - 1 = 3.
                    removed.add(list.removeAt(index - removed.size))
                }
                // Callbacks run only after all removals, so the list is already in its final state
                // when they fire.
                for (command in removed) {
                    if (command is C.t1_2) {
                        command.a.a(null)
                    }
                }
                Unit
            }
            2 -> {
                val dispatcher = receiver as F.u_2
                // Elements of any other type are ignored.
                for (element in p1 as List<*>) {
                    if (element is F.j) {
                        dispatcher.c(element.a)
                    } else if (element is F.n_2) {
                        // UNDISPATCHED starts the DelayedAction in the calling thread until its
                        // first suspension, before this loop moves on.
                        dispatcher.Z.launch(start = CoroutineStart.UNDISPATCHED, block = DelayedAction(element, null, 11))
                    }
                }
                Unit
            }
            3 -> {
                val listenerEvent = p1 as Ld.g_2
                Id.h_2(receiver as Id.j, listenerEvent)
            }
            4 -> {
                val event = p1 as Qb.g_2
                val descriptor = receiver as mc.h_2
                descriptor.e.a(descriptor.d, event)
            }
            5 -> {
                val event = p1 as Qb.g_2
                val descriptor = receiver as mc.h_2
                descriptor.e.a(descriptor.d, event)
            }
            6 -> {
                // The result is true only when an edit was applied, or when the key-command task
                // left ref.element true.
                val keyEvent = (p1 as Z1.b_2).a
                val input = receiver as T0.t0_2
                val editable = input.f
                val canEdit = input.d
                var handled = true
                var event: x2.a_2? = null
                // A single code point becomes a text event only when T0.c0_2.x accepts the key and
                // input.i.a maps it to a non-null value.
                if (T0.c0_2.x(keyEvent)) {
                    val codePoint = input.i.a(keyEvent)
                    if (codePoint != null) {
                        event = x2.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    }
                }
                if (event != null) {
                    if (canEdit) {
                        input.a(listOf(event))
                        editable.a = null
                    } else {
                        // A text event that cannot be applied because canEdit is false reports the
                        // key as not handled.
                        handled = false
                    }
                } else if (Z1.d_2.c(keyEvent) == 2) {
                    val find = input.j.b(keyEvent)
                    if (find != null && (!find.x || canEdit)) {
                        // Starts at true, and the task built from find may change it while it
                        // runs.
                        val ref = kotlin.jvm.internal.Ref.BooleanRef()
                        ref.element = true
                        val task = B0.a_2(find, input, ref, 10)
                        val value = input.c
                        val inputContext = h1.P_2(value, input.g, input.a.d(), editable)
                        task.invoke(inputContext)
                        // input.k is called only when the task changed value's b (compared through
                        // s2.O_2.c) or its a.
                        if (!s2.O_2.c(inputContext.f, value.b) || inputContext.g != value.a) {
                            input.k.invoke(x2.x_2.a(value, inputContext.g, inputContext.f, 4))
                        }
                        val selectionAdjustment = input.h
                        if (selectionAdjustment != null) {
                            selectionAdjustment.e = true
                        }
                        handled = ref.element
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            7 -> {
                val position = (p1 as M1.b_2).a
                val sessionManager = receiver as Z0.g_2
                // No SessionTask is launched when this lookup returns null.
                val state = h2.l_2.h(sessionManager, a1.g_2.a) as a1.e_2?
                if (state != null) {
                    val event = Z0.f_2(sessionManager, position)
                    sessionManager.U0().launch(block = SessionTask(sessionManager, position, state, event, null))
                }
                Unit
            }
            8 -> {
                val function = p1 as Function1<Any?, Any?>
                (receiver as V0.a_2).b.a(function)
                Unit
            }
            9 -> {
                // Completes the receiver job with this throwable as its failure cause.
                val throwable = p1 as Throwable
                (receiver as CompletableJob).completeExceptionally(throwable)
                Unit
            }
            10 -> {
                val request = p1 as td.e_2
                (receiver as hd.n_2).N(request)
            }
            11 -> {
                val request = p1 as td.e_2
                (receiver as hd.n_2).O(request)
            }
            // Kind 12 and every unlisted kind, including negative ones, pass p1 straight to the
            // receiver and return Unit.
            12 -> {
                (receiver as JavaCallback).e(p1)
                Unit
            }
            else -> {
                (receiver as lb.l_2).resolve(p1)
                Unit
            }
        }
}
