// Stands in for an outcome handed to a pending result.
package outcomes

class Outcome
