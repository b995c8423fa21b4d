// Stands in for the image pipeline's configuration.
package config

interface ConfigSource
