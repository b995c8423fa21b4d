// Stands in for a default handler.
package app.handlers

class DefaultHandler
