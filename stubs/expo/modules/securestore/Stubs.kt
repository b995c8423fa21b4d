// Stands in for Expo SecureStore's options record.
package expo.modules.securestore

class SecureStoreOptions
