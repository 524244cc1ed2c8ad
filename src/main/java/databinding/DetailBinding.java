/*
 * Holds the detail screen's views, under a scrolling root, as final references stored exactly as
 * the caller passes them; nothing is looked up or checked here.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/** Views of layout fragment_extra_detail, bound by ExtraDetailFragment. */
public final class DetailBinding {
    public final ScrollView root;
    public final Button btnCheckUncheck;
    public final Button btnSpoiler;
    public final ImageView cardImage;
    public final ImageView placeholderImage;
    public final TextView textNoImage;
    public final TextView textViewHeading;
    public final TextView textViewInfo;
    public final TextView textViewStatus;

    /**
     * Two ImageViews (card, then placeholder) and four TextViews (no-image text, heading, info,
     * status) share types, so a swapped pair among them would still compile and fill the wrong
     * field.
     */
    public DetailBinding(ScrollView root, Button btnCheckUncheck, Button btnSpoiler, ImageView cardImage,
            ImageView placeholderImage, TextView textNoImage, TextView textViewHeading, TextView textViewInfo,
            TextView textViewStatus) {
        this.root = root;
        this.btnCheckUncheck = btnCheckUncheck;
        this.btnSpoiler = btnSpoiler;
        this.cardImage = cardImage;
        this.placeholderImage = placeholderImage;
        this.textNoImage = textNoImage;
        this.textViewHeading = textViewHeading;
        this.textViewInfo = textViewInfo;
        this.textViewStatus = textViewStatus;
    }
}
