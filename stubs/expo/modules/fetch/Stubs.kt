// Stands in for Expo fetch's native request and its state: the request keeps its response.
package expo.modules.fetch

class NativeResponse { @JvmField var j0: Exception? = null }

class NativeRequest { @JvmField val X = NativeResponse() }
