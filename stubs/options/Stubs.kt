// Stands in for the record descriptor model's option table entry (the last argument of a ClassDescriptor).
package options

class PropertyOption
