// Stands in for the date picker's selection.
package app.datepicker

fun interface DatePickerSelection {
   fun selectedDateMillis(): Long?
}
