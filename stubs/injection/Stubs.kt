// Stands in for the dependency-injection component scope: its registry holds bindings by class.
package injection

class BindingContainer {
   @JvmField val bindings = HashMap<Class<*>, Any?>()
}

class ScopeRegistry(@JvmField val container: BindingContainer)

class ComponentScope(private val registry: ScopeRegistry) {
   fun registry(): ScopeRegistry = registry
}

class MissingBindingException(@JvmField val code: Int) : RuntimeException("Missing binding $code")
