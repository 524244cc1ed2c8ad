/*
 * Looks up the five child views of the search layout once, right after inflation, so the fragment
 * reads them as final fields instead of repeating findViewById. inflate is the only way in,
 * because the constructor is private. That constructor expects the inflated root to be a
 * LinearLayout, so changing the layout's root element type breaks the cast in inflate.
 */
package me.brivoto.checklist_witcher3.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import databinding.RequiredViews;
import me.brivoto.checklist_witcher3.R;

/** Views of layout fragment_search, bound by SearchFragment. */
public final class FragmentSearchBinding {
    public final LinearLayout root;
    public final TextInputLayout textInputLayout;
    public final EditText editTextSearch;
    public final ProgressBar progressBar;
    public final TextView textInfo;
    public final RecyclerView recycler;

    /**
     * Each lookup goes through RequiredViews.find with an id from fragment_search. Renaming or
     * removing one of these ids in the layout has to be matched here.
     */
    private FragmentSearchBinding(LinearLayout root) {
        this.root = root;
        textInputLayout = RequiredViews.find(root, R.id.text_input_layout);
        editTextSearch = RequiredViews.find(root, R.id.edit_text_search);
        progressBar = RequiredViews.find(root, R.id.progress_bar);
        textInfo = RequiredViews.find(root, R.id.text_info);
        recycler = RequiredViews.find(root, R.id.recycler);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSearchBinding((LinearLayout) RequiredViews.inflate(inflater, R.layout.fragment_search, parent, attachToParent));
    }
}
