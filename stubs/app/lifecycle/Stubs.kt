// Stands in for the toolkit's lifecycle observer of a composition.
package app.lifecycle

import androidx.lifecycle.LifecycleObserver

class CompositionObserver : LifecycleObserver
