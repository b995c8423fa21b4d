// Stands in for the back-press callback the modal is closed with.
package app.back

class BackPressCallback
