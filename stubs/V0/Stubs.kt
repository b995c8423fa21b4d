// Stands in for the transfer data of a drag and drop under its renamed package.
package V0

class a_2
