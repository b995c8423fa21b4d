// Stands in for the Compose runtime's mutable state under its renamed package: hands on to the served one.
package p1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class a0_2<T>(value: T) : MutableState<T> by mutableStateOf(value)
