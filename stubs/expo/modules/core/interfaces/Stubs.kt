// Stands in for Expo's package interface.
package expo.modules.core.interfaces

interface Package
