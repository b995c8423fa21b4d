// Stands in for Expo's Either: a value that is one of two types.
package expo.modules.kotlin.types

class Either<FirstType, SecondType>(@JvmField val value: Any?)
