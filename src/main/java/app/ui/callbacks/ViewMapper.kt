/*
 * Maps one untyped argument to a result, chosen by caseIndex. The cases include pixel offsets,
 * scroll positions, link span styles and semantics flags. Others filter text-processing
 * activities, format key/value entries, and run type checks or slot-name lookups on views. Several
 * cases only cast their argument, so a wrong type fails with ClassCastException.
 */
package app.ui.callbacks

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView

import s8.e7_2

/** Single-argument callbacks; [caseIndex] selects which one runs. */
class ViewMapper(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0    -> {
            val param = (value as h1.P_2).c()
            // Uses the low 32 bits of f minus the parameter as the first coordinate. For example,
            // low bits 100 and param 40 give e_2(60, 0).
            if (param == null) null else x2.e_2((0xffffffffL and value.f).toInt() - param, 0)
        }
        1    -> {
            val param = (value as h1.P_2).b()
            // Mirrors case 0: the parameter minus the low 32 bits of f goes into the second
            // coordinate.
            if (param == null) null else x2.e_2(0, param - (0xffffffffL and value.f).toInt())
        }
        2 -> {
            val list = value as List<*>
            // Expects list[0] as a Float and list[1] as a Boolean, where true selects vertical
            // orientation.
            OrientedScrollPosition(if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, list[0] as Float)
        }
        3 -> {
            // A styled link annotation also gets a span carrying the link's style
            val range = value as AnnotatedString.Range<*>
            val annotation = range.item
            val styles = if (annotation is LinkAnnotation) annotation.styles else null
            // The extra range keeps the link's start and end. If only focused, hovered or pressed
            // styles are set, it carries an empty SpanStyle.
            if (styles == null || !(styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) listOf(range) else listOf(
                range,
                AnnotatedString.Range(
                    (range.item as LinkAnnotation).styles?.style ?: SpanStyle(),
                    range.start,
                    range.end
                )
            )
        }
        4 -> { (value as SemanticsPropertyReceiver)[p2.x_2.B] = Unit; Unit }
        5    -> { value as T3.c_2 }
        6    -> {
            val context = value as Context
            // Keeps ACTION_PROCESS_TEXT handlers for plain text that either belong to this app or
            // are exported and need no permission or one already granted (0 means granted).
            context.packageManager.queryIntentActivities(
                Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
                0
            ).filter {
                context.packageName == it.activityInfo.packageName || (it.activityInfo.exported && (it.activityInfo.permission == null || context.checkSelfPermission(
                    it.activityInfo.permission
                ) == 0))
            }
        }
        7    -> { (value as Sequence<*>).iterator() }
        8 -> value == null
        9 -> {
            val entry = value as Y5.c_2
            val builder = StringBuilder()
            builder.append(entry.getKey())
            builder.append('=')
            // The ordinal picks the getter. Only ordinal 3 is quoted, so key k with value v gives
            // k="v", and the unfinished StringBuilder is returned.
            when (entry.getType().ordinal) {
                0 -> builder.append(entry.f())
                1 -> builder.append(entry.d())
                2 -> builder.append(entry.b())
                3 -> {
                    builder.append('"')
                    builder.append(entry.c())
                    builder.append('"')
                }
                4 -> builder.append(entry.e().toString())
                5 -> builder.append(entry.a())
                else -> throw NoWhenBranchMatchedException()
            }
            builder
        }
        // Yields null when the element is absent or is not a Job.
        10 -> (value as kotlin.coroutines.CoroutineContext.Element?) as? kotlinx.coroutines.Job
        11 -> { (value as c1.a_2).e(null); Unit }
        // Cases 12, 13, 15 and 16 only check the argument's type and return Unit.
        12 -> { value as List<*>?; Unit }
        13 -> { value as x2.i?; Unit }
        14 -> (value as ExpoComposeView) !is SlotView
        15 -> { value as Boolean; Unit }
        16 -> { value as String; Unit }
        17 -> e7_2.b(value as ExpoComposeView, "placeholder")
        18 -> e7_2.b(value as ExpoComposeView, "leadingIcon")
        // These indices, 14 and any unlisted index all return true exactly when the view is not a
        // SlotView.
        19, 20, 24, 25, 27 -> (value as ExpoComposeView) !is SlotView
        21, 22 -> e7_2.b(value as ExpoComposeView, "floatingActionButton")
        23 -> { (value as N1.O_2).h(1); Unit } 
        26 -> { (value as SemanticsPropertyReceiver)[p2.y_2.a] = true; Unit }
        28 -> e7_2.b(value as ExpoComposeView, "placeholder")
        else -> (value as ExpoComposeView) !is SlotView
    }
}
