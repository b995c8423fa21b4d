// Stands in for the Kotlin runtime's lazy value under a renamed name: hands on to kotlin's lazy.
package defaults

class BackportQuirkDefaults<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
