package app.backup

import me.brivoto.checklist_witcher3.ui.settings.SettingsFragment

/**
 * Build outline, not the reset: src/main/java's ResetAllAction is not built yet (pom.xml's exclude list), and
 * listeners/DoNotShowAgainListener names it in its settings branch. It goes when the real file comes into the build.
 */
class ResetAllAction(private val fragment: SettingsFragment) {
    suspend operator fun invoke() {}
}
