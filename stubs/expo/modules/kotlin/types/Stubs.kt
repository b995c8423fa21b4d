// Stands in for Expo's union types: each keeps the one value it is given.
package expo.modules.kotlin.types

class Either<A, B>(@JvmField val value: Any?)

class EitherOfThree<A, B, C>(@JvmField val value: Any?)
