// Stands in for the events handed to dispatchers.
package events

class ResponseEvent
