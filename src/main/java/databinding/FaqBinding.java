/*
 * Holds the FAQ screen's title and its five question and five answer views as final references,
 * stored as the caller passes them, with no lookup or checks.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.TextView;

/** Views of layout fragment_faq, bound by FaqFragment. */
public final class FaqBinding {
    public final ScrollView root;
    public final TextView faqA1;
    public final TextView faqA2;
    public final TextView faqA3;
    public final TextView faqA4;
    public final TextView faqA5;
    public final TextView faqQ1;
    public final TextView faqQ2;
    public final TextView faqQ3;
    public final TextView faqQ4;
    public final TextView faqQ5;
    public final TextView title;

    /**
     * All eleven parameters are TextViews: answers 1 to 5, then questions 1 to 5, then the title.
     * An argument in the wrong slot still compiles and lands in the wrong field.
     */
    public FaqBinding(ScrollView root, TextView faqA1, TextView faqA2, TextView faqA3, TextView faqA4, TextView faqA5,
            TextView faqQ1, TextView faqQ2, TextView faqQ3, TextView faqQ4, TextView faqQ5, TextView title) {
        this.root = root;
        this.faqA1 = faqA1;
        this.faqA2 = faqA2;
        this.faqA3 = faqA3;
        this.faqA4 = faqA4;
        this.faqA5 = faqA5;
        this.faqQ1 = faqQ1;
        this.faqQ2 = faqQ2;
        this.faqQ3 = faqQ3;
        this.faqQ4 = faqQ4;
        this.faqQ5 = faqQ5;
        this.title = title;
    }
}
