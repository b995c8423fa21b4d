// Stands in for a source of configuration.
// Stands in for a config parameter (what DispatchingSupplier uses).
package app.config

class ConfigSource

class ConfigParam
