// Stands in for a source of configuration.
package app.config

class ConfigSource
