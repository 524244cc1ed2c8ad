/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute. It then
 * re-applies any theme set on the view itself on top of that overlay. If no overlay is set, or the
 * context already wraps that same overlay, the original context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayHelper {
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] materialThemeOverlayAttrs = new int[]{me.brivoto.checklist_witcher3.R.attr.materialThemeOverlay};

    @NonNull
    public static Context wrapWithThemeOverlay(@NonNull Context context,
                                               @Nullable AttributeSet attrs,
                                               int defStyleAttr,
                                               int defStyleRes
    )
    {
        TypedArray materialThemeOverlay = context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlayId = materialThemeOverlay.getResourceId(0, 0);
        materialThemeOverlay.recycle();

        // Prevents wrapping twice: a ContextThemeWrapper already built on this overlay id is
        // returned as is.
        boolean isOwner = (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == materialThemeOverlayId);

        if (materialThemeOverlayId == 0 || isOwner) {
            return context;
        }

        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, materialThemeOverlayId);
        // The view's own theme is read from the original context. Index 0 is the platform
        // attribute and index 1 the material one, matching the order in themeAttrs.
        TypedArray themeAttributes = context.obtainStyledAttributes(attrs, themeAttrs);
        int theme = themeAttributes.getResourceId(0, 0);

        int appTheme = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();

        // The platform theme attribute wins; the second attribute is only a fallback
        if (theme == 0) {
            theme = appTheme;
        }
        if (theme != 0) {
            // Applied with force so the view's theme wins where it overlaps the overlay. When both
            // theme ids are 0, the wrapper carries the overlay alone.
            wrappedContext.getTheme().applyStyle(theme, true);
        }

        return wrappedContext;
    }
}
