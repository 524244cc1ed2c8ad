package me.brivoto.checklist_witcher3.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import databinding.FaqBinding;

import kotlin.jvm.internal.Intrinsics;

import me.brivoto.checklist_witcher3.R;

/**
 * FAQ screen with five question and answer pairs. All text comes from the layout, and nothing here
 * sets or changes it.
 */
public final class FaqFragment extends Fragment {
    public FaqBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout root must be a ScrollView, or the cast below throws.
        View root = inflater.inflate(R.layout.fragment_faq, container, false);
        // Twelve views are looked up in order. id is overwritten before each test, so the
        // exception reports the first one missing.
        int id = R.id.faq_a1;
        TextView faq_a1 = ViewBindings.findChildViewById(root, id);
        if (faq_a1 != null) {
            id = R.id.faq_a2;
            TextView faq_a2 = ViewBindings.findChildViewById(root, id);
            if (faq_a2 != null) {
                id = R.id.faq_a3;
                TextView faq_a3 = ViewBindings.findChildViewById(root, id);
                if (faq_a3 != null) {
                    id = R.id.faq_a4;
                    TextView faq_a4 = ViewBindings.findChildViewById(root, id);
                    if (faq_a4 != null) {
                        id = R.id.faq_a5;
                        TextView faq_a5 = ViewBindings.findChildViewById(root, id);
                        if (faq_a5 != null) {
                            id = R.id.faq_q1;
                            TextView faq_q1 = ViewBindings.findChildViewById(root, id);
                            if (faq_q1 != null) {
                                id = R.id.faq_q2;
                                TextView faq_q2 = ViewBindings.findChildViewById(root, id);
                                if (faq_q2 != null) {
                                    id = R.id.faq_q3;
                                    TextView faq_q3 = ViewBindings.findChildViewById(root, id);
                                    if (faq_q3 != null) {
                                        id = R.id.faq_q4;
                                        TextView faq_q4 = ViewBindings.findChildViewById(root, id);
                                        if (faq_q4 != null) {
                                            id = R.id.faq_q5;
                                            TextView faq_q5 = ViewBindings.findChildViewById(root, id);
                                            if (faq_q5 != null) {
                                                id = R.id.title;
                                                TextView title = ViewBindings.findChildViewById(root, id);
                                                if (title != null) {
                                                    // Reached only when every view is present. One
                                                    // absence skips this and throws below rather than
                                                    // building a partial binding.
                                                    binding = new FaqBinding(
                                                            (ScrollView) root,
                                                            faq_a1,
                                                            faq_a2,
                                                            faq_a3,
                                                            faq_a4,
                                                            faq_a5,
                                                            faq_q1,
                                                            faq_q2,
                                                            faq_q3,
                                                            faq_q4,
                                                            faq_q5,
                                                            title
                                                    );

                                                    ScrollView scrollRoot = (ScrollView)root;
                                                    Intrinsics.checkNotNullExpressionValue(scrollRoot, "binding.root");
                                                    return scrollRoot;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, as the fragment can outlive it on the back stack.
        binding = null;
    }
}
