/*
 * Describes the 37 nullable android.graphics.Color properties of DateTimePickerColorOverrides as a
 * ClassDescriptor, and reads and writes those properties on any instance by index. Every
 * PropertyDescriptor carries an integer index and names this object as its accessor. Code holding
 * the descriptor reads a colour through getProperty(index, receiver) and writes one through
 * setProperty(receiver, index, value), which forwards to the private put. The index is the only
 * link between the three parts: for a given number, the descriptor entry, the getProperty branch
 * and the put branch must name the same field. Apart from the descriptor, which is built once when
 * the object initializes, no state is kept, and each call touches only the receiver it is given.
 */
package app.coroutines

import android.graphics.Color
import com.facebook.imagepipeline.producers.U_2
import components.ComponentAnnotation
import expo.modules.ui.DateTimePickerColorOverrides
import props.PropTypeAnnotation
import descriptors.ClassDescriptor
import descriptors.EmptyDescriptorArrays
import descriptors.IndexedPropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeDescriptors
import descriptors.Visibility

/**
 * One singleton serves all DateTimePickerColorOverrides receivers. To add a colour, append a
 * PropertyDescriptor with the next free index (37 at present), then add that number as a branch in
 * both getProperty and put. An index that is present in the descriptor but missing from one of the
 * two when blocks falls through to else and throws IndexOutOfBoundsException, but only on that
 * path.
 */
internal object DateTimePickerColorProperties : IndexedPropertyAccessor {
    @JvmField
    val descriptor = ClassDescriptor(
        clazz = DateTimePickerColorOverrides::class.java,
        annotations = arrayOf(U_2(22, ComponentAnnotation::class.java)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "containerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 0,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "titleContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 1,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "headlineContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 2,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "weekdayContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 3,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "subheadContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 4,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "navigationContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 5,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "yearContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 6,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "disabledYearContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 7,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "currentYearContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 8,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "selectedYearContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 9,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "disabledSelectedYearContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 10,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "selectedYearContainerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 11,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "disabledSelectedYearContainerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 12,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "dayContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 13,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "disabledDayContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 14,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "selectedDayContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 15,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "disabledSelectedDayContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 16,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "selectedDayContainerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 17,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "disabledSelectedDayContainerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 18,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "todayContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 19,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "todayDateBorderColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 20,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "dayInSelectionRangeContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 21,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "dayInSelectionRangeContainerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 22,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "dividerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 23,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "clockDialColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 24,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "clockDialSelectedContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 25,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "clockDialUnselectedContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 26,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "selectorColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 27,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "periodSelectorBorderColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 28,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "periodSelectorSelectedContainerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 29,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "periodSelectorUnselectedContainerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 30,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "periodSelectorSelectedContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 31,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "periodSelectorUnselectedContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 32,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "timeSelectorSelectedContainerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 33,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "timeSelectorUnselectedContainerColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 34,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "timeSelectorSelectedContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 35,
                propertyAccessor = this
            ),
            PropertyDescriptor(
                name = "timeSelectorUnselectedContentColor",
                visibility = Visibility.PUBLIC,
                annotations = arrayOf(U_2(22, PropTypeAnnotation::class.java)),
                type = TypeDescriptors.classType(Color::class.java, true, null),
                index = 36,
                propertyAccessor = this
            )
        ),
        propertyOptions = EmptyDescriptorArrays.propertyOptions
    )

    /**
     * Reads one colour by index. receiver is declared Any?, but each branch casts it to
     * DateTimePickerColorOverrides, so a null receiver or an instance of another class throws at
     * the cast before any field is read. A null return therefore only means that the chosen field
     * currently holds null; unknown indices never return null, they throw. Example:
     * getProperty(20, overrides) returns overrides.todayDateBorderColor.
     */
    override fun getProperty(index: Int, receiver: Any?): Any? {
        // The when is a fixed table from index to field, and the numbers are matched only by hand:
        // branch n must read the field whose descriptor has index = n. If two names are swapped
        // here or in descriptor, the code still compiles and runs but returns the wrong colour for
        // both indices, and no error is raised.
        return when (index) {
            // Indices 0 to 5 match the first six descriptor entries one for one, from
            // containerColor through navigationContentColor, so position, descriptor index and
            // branch number all agree for this group.
            0 -> (receiver as DateTimePickerColorOverrides).containerColor
            1 -> (receiver as DateTimePickerColorOverrides).titleContentColor
            2 -> (receiver as DateTimePickerColorOverrides).headlineContentColor
            3 -> (receiver as DateTimePickerColorOverrides).weekdayContentColor
            4 -> (receiver as DateTimePickerColorOverrides).subheadContentColor
            5 -> (receiver as DateTimePickerColorOverrides).navigationContentColor
            // Indices 6 to 12 hold the year colours in the descriptor's order: plain, disabled,
            // current, selected, disabled selected, then the two container colours. Reordering
            // them here alone would mismatch reads against the descriptor.
            6 -> (receiver as DateTimePickerColorOverrides).yearContentColor
            7 -> (receiver as DateTimePickerColorOverrides).disabledYearContentColor
            8 -> (receiver as DateTimePickerColorOverrides).currentYearContentColor
            9 -> (receiver as DateTimePickerColorOverrides).selectedYearContentColor
            10 -> (receiver as DateTimePickerColorOverrides).disabledSelectedYearContentColor
            11 -> (receiver as DateTimePickerColorOverrides).selectedYearContainerColor
            12 -> (receiver as DateTimePickerColorOverrides).disabledSelectedYearContainerColor
            // The day group runs from 13 to 22, including the today and selection-range colours at
            // 19 to 22; put uses the same numbers for the same fields.
            13 -> (receiver as DateTimePickerColorOverrides).dayContentColor
            14 -> (receiver as DateTimePickerColorOverrides).disabledDayContentColor
            15 -> (receiver as DateTimePickerColorOverrides).selectedDayContentColor
            16 -> (receiver as DateTimePickerColorOverrides).disabledSelectedDayContentColor
            17 -> (receiver as DateTimePickerColorOverrides).selectedDayContainerColor
            18 -> (receiver as DateTimePickerColorOverrides).disabledSelectedDayContainerColor
            19 -> (receiver as DateTimePickerColorOverrides).todayContentColor
            20 -> (receiver as DateTimePickerColorOverrides).todayDateBorderColor
            21 -> (receiver as DateTimePickerColorOverrides).dayInSelectionRangeContentColor
            22 -> (receiver as DateTimePickerColorOverrides).dayInSelectionRangeContainerColor
            23 -> (receiver as DateTimePickerColorOverrides).dividerColor
            // Indices 24 to 27 are the clock dial background, its selected and unselected content
            // colours, and then selectorColor; for example, getProperty(26, o) yields
            // o.clockDialUnselectedContentColor.
            24 -> (receiver as DateTimePickerColorOverrides).clockDialColor
            25 -> (receiver as DateTimePickerColorOverrides).clockDialSelectedContentColor
            26 -> (receiver as DateTimePickerColorOverrides).clockDialUnselectedContentColor
            27 -> (receiver as DateTimePickerColorOverrides).selectorColor
            // Indices 28 to 32 are the period selector colours: one border colour, then the
            // containers and then the contents, with selected before unselected in each pair.
            28 -> (receiver as DateTimePickerColorOverrides).periodSelectorBorderColor
            29 -> (receiver as DateTimePickerColorOverrides).periodSelectorSelectedContainerColor
            30 -> (receiver as DateTimePickerColorOverrides).periodSelectorUnselectedContainerColor
            31 -> (receiver as DateTimePickerColorOverrides).periodSelectorSelectedContentColor
            32 -> (receiver as DateTimePickerColorOverrides).periodSelectorUnselectedContentColor
            // Indices 33 to 36 repeat the container-then-content, selected-then-unselected pattern
            // for the time selector, and they end the table.
            33 -> (receiver as DateTimePickerColorOverrides).timeSelectorSelectedContainerColor
            34 -> (receiver as DateTimePickerColorOverrides).timeSelectorUnselectedContainerColor
            35 -> (receiver as DateTimePickerColorOverrides).timeSelectorSelectedContentColor
            // 36 is the last handled index. Any other Int, whether negative or 37 and above,
            // reaches else and throws IndexOutOfBoundsException with the index as its message, for
            // example "37" or "-1".
            36 -> (receiver as DateTimePickerColorOverrides).timeSelectorUnselectedContentColor
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Writes reach put only after value!!. A null value throws NullPointerException here, before
     * the receiver is cast or any field changes, so the Color? fields receive only non-null values
     * through this method. The parameter order differs from getProperty: receiver comes before
     * index.
     */
    override fun setProperty(receiver: Any, index: Int, value: Any?) = put(receiver, index, value!!)

    /**
     * Both casts run before the assignment, receiver first and then value as Color?. A value that
     * is not an android.graphics.Color throws ClassCastException and leaves the field unchanged.
     * An index outside 0 to 36 throws IndexOutOfBoundsException without casting anything, so a
     * call changes at most one field.
     */
    private fun put(receiver: Any, index: Int, value: Any) {
        // The branch numbers mirror getProperty exactly. For example, setProperty(o, 20, c) stores
        // c in todayDateBorderColor, which getProperty(20, o) then reads back. A branch added to
        // getProperty but not here makes that index readable but not writable, and writing it
        // throws IndexOutOfBoundsException.
        when (index) {
            // Index 0 is the first descriptor entry. Because put only receives non-null values,
            // the nullable cast here never sees null on this path.
            0 -> {
                (receiver as DateTimePickerColorOverrides).containerColor = value as Color?
            }
            1 -> {
                (receiver as DateTimePickerColorOverrides).titleContentColor = value as Color?
            }
            2 -> {
                (receiver as DateTimePickerColorOverrides).headlineContentColor = value as Color?
            }
            3 -> {
                (receiver as DateTimePickerColorOverrides).weekdayContentColor = value as Color?
            }
            4 -> {
                (receiver as DateTimePickerColorOverrides).subheadContentColor = value as Color?
            }
            // Index 5 closes the header group, 0 to 5. The year group that follows starts at 6,
            // both here and in getProperty.
            5 -> {
                (receiver as DateTimePickerColorOverrides).navigationContentColor = value as Color?
            }
            6 -> {
                (receiver as DateTimePickerColorOverrides).yearContentColor = value as Color?
            }
            7 -> {
                (receiver as DateTimePickerColorOverrides).disabledYearContentColor = value as Color?
            }
            8 -> {
                (receiver as DateTimePickerColorOverrides).currentYearContentColor = value as Color?
            }
            // An unrelated object passed as value, such as a boxed Int colour code, fails this
            // cast with ClassCastException; it is not converted to a Color.
            9 -> {
                (receiver as DateTimePickerColorOverrides).selectedYearContentColor = value as Color?
            }
            10 -> {
                (receiver as DateTimePickerColorOverrides).disabledSelectedYearContentColor = value as Color?
            }
            11 -> {
                (receiver as DateTimePickerColorOverrides).selectedYearContainerColor = value as Color?
            }
            12 -> {
                (receiver as DateTimePickerColorOverrides).disabledSelectedYearContainerColor = value as Color?
            }
            // Index 13 opens the day group, 13 to 22, which is kept in the same order as in the
            // descriptor and in getProperty.
            13 -> {
                (receiver as DateTimePickerColorOverrides).dayContentColor = value as Color?
            }
            14 -> {
                (receiver as DateTimePickerColorOverrides).disabledDayContentColor = value as Color?
            }
            15 -> {
                (receiver as DateTimePickerColorOverrides).selectedDayContentColor = value as Color?
            }
            // Indices 16 and 18 are the disabled counterparts of 15 and 17. Each state has its own
            // index, so writing index 15 leaves 16 untouched.
            16 -> {
                (receiver as DateTimePickerColorOverrides).disabledSelectedDayContentColor = value as Color?
            }
            17 -> {
                (receiver as DateTimePickerColorOverrides).selectedDayContainerColor = value as Color?
            }
            18 -> {
                (receiver as DateTimePickerColorOverrides).disabledSelectedDayContainerColor = value as Color?
            }
            19 -> {
                (receiver as DateTimePickerColorOverrides).todayContentColor = value as Color?
            }
            // Today's date has two separate fields, content at 19 and border at 20, so changing
            // only the border is a single write to index 20.
            20 -> {
                (receiver as DateTimePickerColorOverrides).todayDateBorderColor = value as Color?
            }
            21 -> {
                (receiver as DateTimePickerColorOverrides).dayInSelectionRangeContentColor = value as Color?
            }
            22 -> {
                (receiver as DateTimePickerColorOverrides).dayInSelectionRangeContainerColor = value as Color?
            }
            // dividerColor at 23 sits alone between the day group and the clock dial group.
            // Inserting a new colour here would shift every later index, and descriptor,
            // getProperty and put would then all have to be renumbered together.
            23 -> {
                (receiver as DateTimePickerColorOverrides).dividerColor = value as Color?
            }
            24 -> {
                (receiver as DateTimePickerColorOverrides).clockDialColor = value as Color?
            }
            25 -> {
                (receiver as DateTimePickerColorOverrides).clockDialSelectedContentColor = value as Color?
            }
            26 -> {
                (receiver as DateTimePickerColorOverrides).clockDialUnselectedContentColor = value as Color?
            }
            // selectorColor at 27 follows the three clock dial colours at 24 to 26 and comes
            // before the period selector block that starts at 28.
            27 -> {
                (receiver as DateTimePickerColorOverrides).selectorColor = value as Color?
            }
            // For example, setProperty(o, 29, c) writes periodSelectorSelectedContainerColor, and
            // index 31 writes the matching selected content colour.
            28 -> {
                (receiver as DateTimePickerColorOverrides).periodSelectorBorderColor = value as Color?
            }
            29 -> {
                (receiver as DateTimePickerColorOverrides).periodSelectorSelectedContainerColor = value as Color?
            }
            30 -> {
                (receiver as DateTimePickerColorOverrides).periodSelectorUnselectedContainerColor = value as Color?
            }
            31 -> {
                (receiver as DateTimePickerColorOverrides).periodSelectorSelectedContentColor = value as Color?
            }
            32 -> {
                (receiver as DateTimePickerColorOverrides).periodSelectorUnselectedContentColor = value as Color?
            }
            // The time selector containers sit at 33 and 34 and its contents at 35 and 36, the
            // same pairing order that getProperty uses.
            33 -> {
                (receiver as DateTimePickerColorOverrides).timeSelectorSelectedContainerColor = value as Color?
            }
            34 -> {
                (receiver as DateTimePickerColorOverrides).timeSelectorUnselectedContainerColor = value as Color?
            }
            35 -> {
                (receiver as DateTimePickerColorOverrides).timeSelectorSelectedContentColor = value as Color?
            }
            // 36 is the highest index put accepts. Index 37 or a negative index falls to else and
            // throws before any cast, with the same bounds as getProperty.
            36 -> {
                (receiver as DateTimePickerColorOverrides).timeSelectorUnselectedContentColor = value as Color?
            }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
