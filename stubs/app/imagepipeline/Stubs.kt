// Stands in for the view-manager factories and view configuration that the app registers.
package app.imagepipeline

/** Makes the view manager of the given kind when React Native asks for it. */
class ViewManagerFactory(@JvmField val kind: Int)

class ViewConfig

class ViewConfigSource
