/*
 * Clears the search box's text on a tap of its end icon, reaching the box through the fragment's
 * binding on each click, so that binding must exist while the icon can be tapped.
 */
package app.listener;

import android.view.View;

import me.brivoto.checklist_witcher3.ui.search.SearchFragment;

/**
 * The search box's end icon: clears the typed text (the results shown stay until the next search).
 */
public final class ClearClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public ClearClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getBinding().editTextSearch.getText().clear();
    }
}
