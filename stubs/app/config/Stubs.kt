// Stands in for a source of configuration.
// Stands in for a config parameter (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.config

class ConfigSource

class ConfigParam
