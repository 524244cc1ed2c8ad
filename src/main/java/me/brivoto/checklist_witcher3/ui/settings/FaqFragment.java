/*
 * Shows the FAQ screen. onCreateView inflates the layout, binds the title and five
 * question-and-answer text pairs, and returns the scroll root. The text shown comes from the
 * layout as inflated, since nothing here changes it. The binding is held from onCreateView until
 * onDestroyView.
 */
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

public final class FaqFragment extends Fragment {
    /**
     * Non-null only while the view exists.
     */
    public FaqBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_faq, container, false);
        // Children are looked up in a fixed order: answers a1 to a5, then questions q1 to q5, then
        // the title. id is reassigned before each lookup, so a failure leaves id on the missing
        // view. If faq_q3 is absent, the lookups stop there and the exception names faq_q3.
        int id = R.id.faq_a1;
        TextView faqA1 = ViewBindings.findChildViewById(root, id);
        if (faqA1 != null) {
            id = R.id.faq_a2;
            TextView faqA2 = ViewBindings.findChildViewById(root, id);
            if (faqA2 != null) {
                id = R.id.faq_a3;
                TextView faqA3 = ViewBindings.findChildViewById(root, id);
                if (faqA3 != null) {
                    id = R.id.faq_a4;
                    TextView faqA4 = ViewBindings.findChildViewById(root, id);
                    if (faqA4 != null) {
                        id = R.id.faq_a5;
                        TextView faqA5 = ViewBindings.findChildViewById(root, id);
                        if (faqA5 != null) {
                            id = R.id.faq_q1;
                            TextView faqQ1 = ViewBindings.findChildViewById(root, id);
                            if (faqQ1 != null) {
                                id = R.id.faq_q2;
                                TextView faqQ2 = ViewBindings.findChildViewById(root, id);
                                if (faqQ2 != null) {
                                    id = R.id.faq_q3;
                                    TextView faqQ3 = ViewBindings.findChildViewById(root, id);
                                    if (faqQ3 != null) {
                                        id = R.id.faq_q4;
                                        TextView faqQ4 = ViewBindings.findChildViewById(root, id);
                                        if (faqQ4 != null) {
                                            id = R.id.faq_q5;
                                            TextView faqQ5 = ViewBindings.findChildViewById(root, id);
                                            if (faqQ5 != null) {
                                                id = R.id.title;
                                                TextView title = ViewBindings.findChildViewById(root, id);
                                                if (title != null) {
                                                    // All eleven children are TextViews, so swapping two
                                                    // arguments here would still compile but leave a
                                                    // binding field pointing at the wrong view.
                                                    binding = new FaqBinding(
                                                            (ScrollView) root,
                                                            faqA1,
                                                            faqA2,
                                                            faqA3,
                                                            faqA4,
                                                            faqA5,
                                                            faqQ1,
                                                            faqQ2,
                                                            faqQ3,
                                                            faqQ4,
                                                            faqQ5,
                                                            title
                                                    );

                                                    // The root must be a ScrollView, otherwise the cast
                                                    // in the binding constructor already throws
                                                    // ClassCastException.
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
        // Reached only after a failed lookup. getResourceName turns the id into its full resource
        // name for the message, and the NullPointerException aborts view creation.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, as the fragment can outlive it on the back stack.
        binding = null;
    }
}
