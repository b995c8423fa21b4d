// Stands in for a registry of classes.
package app.registry

class ClassRegistry {
   @JvmField val registered = LinkedHashSet<Class<*>>()
}
