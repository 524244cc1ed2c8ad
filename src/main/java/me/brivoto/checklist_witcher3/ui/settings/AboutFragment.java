/*
 * Shows the About screen. onCreateView inflates the layout and binds its five required children.
 * onViewCreated then fills in the version text and gives the legal button its click listener. The
 * binding is set in onCreateView and cleared in onDestroyView, so onViewCreated can use it
 * directly.
 */
package me.brivoto.checklist_witcher3.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.click.FragmentClickListener;
import databinding.AboutBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import me.brivoto.checklist_witcher3.R;

public final class AboutFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    public AboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_about, container, false);
        // id is reassigned before each lookup, so if, say, the guideline is missing, the exception
        // below names the guideline's resource id.
        int id = R.id.btn_legal;
        Button btnLegal = ViewBindings.findChildViewById(root, id);
        if (btnLegal != null) {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(root, id);
            if (guideline != null) {
                id = R.id.image_view_logo;
                ImageView imageViewLogo = ViewBindings.findChildViewById(root, id);
                if (imageViewLogo != null) {
                    id = R.id.text_view_app_name;
                    TextView textViewAppName = ViewBindings.findChildViewById(root, id);
                    if (textViewAppName != null) {
                        id = R.id.text_view_version;
                        TextView textViewVersion = ViewBindings.findChildViewById(root, id);
                        if (textViewVersion != null) {
                            binding = new AboutBinding(
                                    (ConstraintLayout) root,
                                    btnLegal,
                                    guideline,
                                    imageViewLogo,
                                    textViewAppName,
                                    textViewVersion
                            );

                            // Same object as the binding's root. The layout root must be a
                            // ConstraintLayout, or the cast in the binding constructor above
                            // throws first.
                            ConstraintLayout layoutRoot = (ConstraintLayout)root;
                            Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding.root");
                            return layoutRoot;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The version is a fixed literal passed as the format argument of text_format_version, not
        // read from the installed package.
        binding.textViewVersion.setText(getResources().getString(R.string.text_format_version, "1.3.1"));
        // 1 is the value this screen passes to the shared FragmentClickListener; the detail screen
        // passes 0 and the restore button 2.
        binding.btnLegal.setOnClickListener(new FragmentClickListener(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, since the fragment itself may remain on the back stack.
        binding = null;
    }
}
