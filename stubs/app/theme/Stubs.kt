// Stands in for the app theme's UI mode.
package app.theme

class AppThemeUiMode
