// Stands in for a React Native support package (a plain marker, no native modules).
package supportpackages

class SupportPackage
