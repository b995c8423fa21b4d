// Stands in for Expo SecureStore's writer: keeps the items in memory.
package app.securestore

import expo.modules.securestore.SecureStoreOptions

class SecureStoreWriter {
   @JvmField val items = HashMap<String, String>()
   /**
    * Ignores options and requireAuthentication, while Expo SecureStore honours both.
    */
   suspend fun setItem(key: String, value: String, options: SecureStoreOptions, requireAuthentication: Boolean) {
      items[key] = value
   }
}
