/*
 * Receives UI mode changes and refreshes, and reports the resolved night mode.
 */
package app.theme;

public interface UiModeObserver {
  void onModeChanged(AppThemeUiMode appThemeUiMode);

  int getResolvedUiNightMode();

  void onModeRefreshed(AppThemeUiMode appThemeUiMode);
}
