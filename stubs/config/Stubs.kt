// Stands in for the image pipeline's configuration and a set of items.
package config

interface ConfigSource

class ItemSet(@JvmField val items: Collection<Any?>)
