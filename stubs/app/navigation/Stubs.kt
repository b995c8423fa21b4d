// Stands in for react-native-screens' navigation state and observer.
package app.navigation

class NavState

interface NavObserver
