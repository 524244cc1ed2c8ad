/*
 * Holds the two static steps the bindings share, view lookup and inflation; the private
 * constructor keeps the class from being instantiated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Lookups shared by the hand-written view-binding classes (the build has no view-binding
 * generator).
 */
public final class RequiredViews {
    private RequiredViews() {
    }

    /** The view with this id below root; a layout without it fails with the view's name. */
    public static <T extends View> T find(View root, int id) {
        // An id on root itself never matches. T is unchecked, so a view of the wrong type fails
        // with ClassCastException where the result is assigned.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /** Inflates a binding's layout, added to parent only when attachToParent is set. */
    public static View inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still gives the root LayoutParams of parent's
        // type, built from its layout attributes; attaching afterwards needs parent to be
        // non-null.
        View root = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return root;
    }
}
