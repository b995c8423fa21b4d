// Stands in for the UI toolkit's entry keys.
package app.keys

class EntryKey
