/*
 * Holds the about screen's views as final references supplied by the caller; the constructor looks
 * nothing up and checks nothing, so each argument, null included, is stored as given.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** Views of layout fragment_about, bound by AboutFragment. */
public final class AboutBinding {
    public final ConstraintLayout root;
    public final Button btnLegal;
    public final Guideline guideline;
    public final ImageView imageViewLogo;
    public final TextView textViewAppName;
    public final TextView textViewVersion;

    /**
     * The two TextView parameters come app name first, then version; swapping them would still
     * compile.
     */
    public AboutBinding(ConstraintLayout root, Button btnLegal, Guideline guideline, ImageView imageViewLogo,
            TextView textViewAppName, TextView textViewVersion) {
        this.root = root;
        this.btnLegal = btnLegal;
        this.guideline = guideline;
        this.imageViewLogo = imageViewLogo;
        this.textViewAppName = textViewAppName;
        this.textViewVersion = textViewVersion;
    }
}
