// Stands in for the camera pipeline's capture options.
package app.options

class CaptureOptions
