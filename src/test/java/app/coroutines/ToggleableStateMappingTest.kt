/*
 * Checks that the ToggleableStateValue switch-map array holds exactly 1, 2 and 3, in that order.
 */
package app.coroutines

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class ToggleableStateMappingTest {
   @Test fun map() = assertArrayEquals(intArrayOf(1, 2, 3), ToggleableStateMapping.`$SwitchMap$expo$modules$ui$ToggleableStateValue`)
}
