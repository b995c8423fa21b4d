// Stands in for a state update handed to an update receiver.
package updates

class StateUpdate
