// Stands in for Expo's shared object reference: keeps the value it is given.
package expo.modules.kotlin.sharedobjects

class SharedRef<T>(@JvmField val ref: T)
