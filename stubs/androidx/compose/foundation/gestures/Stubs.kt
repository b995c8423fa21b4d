// Stands in for Compose foundation's scroll orientation (foundation is not in the offline repository).
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }
