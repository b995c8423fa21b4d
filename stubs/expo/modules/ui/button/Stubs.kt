// Stands in for Expo UI's button event (expo.modules.ui.button).
package expo.modules.ui.button

class ButtonPressedEvent
