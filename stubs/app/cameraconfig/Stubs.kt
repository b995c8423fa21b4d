// Stands in for the camera library's pair of use-case configs.
package app.cameraconfig

class ConfigPair(@JvmField val primary: Any?, @JvmField val secondary: Any?)
