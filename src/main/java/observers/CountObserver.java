/*
 * Writes each QuestProgress that LiveData delivers into three header views of the fragment. The
 * binding is fetched from the fragment on every change rather than kept, so the observer always
 * writes into the current view. The index argument is accepted but not stored.
 */
package observers;

import androidx.lifecycle.Observer;

import app.quest.model.QuestProgress;
import databinding.FragmentDetailBinding;
import me.brivoto.checklist_witcher3.R;
import me.brivoto.checklist_witcher3.ui.main.DetailFragment;

/**
 * Shows the detail list's progress in its header: the bar, the percentage and "x of y" (as showCompleted does for
 * a list that is off). The index is the caller's slot; there is only the one.
 */
public class CountObserver implements Observer<QuestProgress> {
    public final DetailFragment fragment;

    public CountObserver(DetailFragment fragment, int index) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(QuestProgress progress) {
        FragmentDetailBinding binding = fragment.binding;
        binding.progressBar.setProgress(progress.getPercent());
        binding.textViewProgressPercent.setText(fragment.getResources().getString(R.string.text_format_percentage, progress.getPercent()));
        // getQuantityString picks the plural form from the total, then fills its two arguments
        // with completed and total in that order; 3 of 10 done passes 10, then 3 and 10.
        binding.progressInfo.setText(fragment.getResources().getQuantityString(R.plurals.text_format_plurals_progress, progress.getTotal(), progress.getCompleted(), progress.getTotal()));
    }
}
