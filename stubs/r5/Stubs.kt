// Stands in for a default value the clock's providers build, under a renamed package.
package r5

class d_2
