package me.brivoto.checklist_witcher3.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.preference.SwitchPreferenceCompat;

/**
 * Build outline, not the screen: src/main/java's SettingsFragment is not built yet (pom.xml's exclude list), and
 * the dialog listeners the start uses (listeners/*) name it in their settings branches. Only those members are
 * here; the outline goes when the real file comes into the build.
 */
public class SettingsFragment extends Fragment {
    public SwitchPreferenceCompat secretAchievePreference;
    public int dialogType;
}
