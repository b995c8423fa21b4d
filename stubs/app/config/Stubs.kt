// Stands in for a source of configuration; a config parameter (what DispatchingSupplier uses).
package app.config

class ConfigSource

class ConfigParam
