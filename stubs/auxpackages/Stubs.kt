// Stands in for a React Native package that the app registers (a plain marker, no native modules).
package auxpackages

class AuxPackage
