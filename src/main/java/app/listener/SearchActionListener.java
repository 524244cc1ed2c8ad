/*
 * Turns the search box's keyboard action into a search: only the search and done actions are
 * taken, and each runs the fragment's search first and then hides the soft keyboard through the
 * input method service, using the text view's window token.
 */
package app.listener;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import me.brivoto.checklist_witcher3.ui.search.SearchFragment;

/**
 * The search box's keyboard action (search or done): runs the search and hides the keyboard.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action id returns false, which leaves the text view's default handling in
        // place.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        fragment.search();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return true;
    }
}
