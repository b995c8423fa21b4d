/*
 * Checks the seven LayoutProps properties through LayoutPropsAccessor, with modifiers marked by
 * ButtonModifiersAnnotation.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.kotlin.types.Either
import expo.modules.ui.FloatingToolbarExitAlwaysScrollBehavior
import expo.modules.ui.LayoutProps
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import org.junit.Test
import props.ButtonModifiersAnnotation

class LayoutPropsAccessorTest {
    @Test fun descriptor() = checkRecord(LayoutPropsAccessor.descriptor, LayoutProps(),
        "horizontalArrangement verticalArrangement horizontalAlignment verticalAlignment contentAlignment floatingToolbarExitAlwaysScrollBehavior modifiers", -1,
        Either<Any, Any>(HorizontalArrangementDefault()), Either<Any, Any>(VerticalArrangementCustom()), HorizontalAlignment(), VerticalAlignment(),
        ContentAlignment(), FloatingToolbarExitAlwaysScrollBehavior(), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
