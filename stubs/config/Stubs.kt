// Stands in for the image pipeline's configuration and a set of items; a capture config holding its request.
package config

interface ConfigSource

class ItemSet(@JvmField val items: Collection<Any?>)

class ConfigHolder(@JvmField val request: Any?)
