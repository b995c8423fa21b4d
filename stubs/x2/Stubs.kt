// Stands in for a text value under its renamed package.
package x2

class g_2
