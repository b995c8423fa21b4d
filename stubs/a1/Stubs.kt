// Stands in for a UI source object under its renamed package.
package a1

class c_2
