// Stands in for React Native's core package (a plain marker, no native modules).
package corepackages

class CorePackage
