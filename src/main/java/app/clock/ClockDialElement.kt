/*
 * Carries the dial's state, auto-switch flag, hour/minute selection and animation spec into a
 * Compose modifier node. create builds a ClockDialNode from these values, and update copies them
 * onto the existing node on later recompositions. equals and hashCode cover the same four
 * properties, and Compose uses them to decide whether update must run. Only a change of selection
 * starts the coroutine task.
 */
package app.clock

import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClockDialElement(
    val state: AnalogDialState,
    val autoSwitchToMinute: Boolean,
    val selection: Int,
    animationSpec: y0.y_2,
) : ModifierNodeElement<G1.r_2>() {
    val animationSpec: y0.i = animationSpec

    override fun create(): G1.r_2 {
        return ClockDialNode(
            this.state,
            this.autoSwitchToMinute,
            this.selection,
            this.animationSpec,
        )
    }

    override fun update(node: G1.r_2) {
        // The cast assumes the node came from create; any other G1.r_2 throws ClassCastException.
        val dialNode = node as ClockDialNode

        dialNode.state = this.state

        dialNode.autoSwitchToMinute = this.autoSwitchToMinute

        dialNode.animationSpec = this.animationSpec

        // An unchanged selection returns here, so re-applying the same element never relaunches
        // the task.
        if (dialNode.selection == this.selection) {
            return
        }

        dialNode.selection = this.selection

        // The task is built from the new state and spec, so it sees the values just copied above.
        dialNode.U0().launch(
            block = app.coroutines.ResumableTask(this.state, this.animationSpec, null, 13) as suspend CoroutineScope.() -> Unit,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ClockDialElement) return false

        if (this.state != other.state) return false

        if (this.autoSwitchToMinute != other.autoSwitchToMinute) return false

        if (this.selection == other.selection) {
            return this.animationSpec == other.animationSpec
        }

        return false
    }

    override fun hashCode(): Int {
        val withSwitch = t.a_2.e(this.state.hashCode() * 31, 31, this.autoSwitchToMinute)
        val withSelection = t.a_2.d(this.selection, withSwitch, 31)
        return this.animationSpec.hashCode() + withSelection
    }

    override fun toString(): String {
        val sb = StringBuilder("ClockDialModifier(state=")

        sb.append(this.state)
        sb.append(", autoSwitchToMinute=")
        sb.append(this.autoSwitchToMinute)
        sb.append(", selection=")
        sb.append(if (this.selection == 0) "Hour" else if (this.selection == 1) "Minute" else "")
        sb.append(", animationSpec=")
        sb.append(this.animationSpec)
        sb.append(')')

        return sb.toString()
    }
}
