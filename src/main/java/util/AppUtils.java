/*
 * Collects static helpers for Android UI and Kotlin interop. They cover a coroutine scope tied to
 * a ViewModel, theme color lookup and alpha math, adding suppressed exceptions, naming objects in
 * debug text, and log calls whose tags all pass through buildTag. The rest box a primitive KClass,
 * borrow an ancestor's hint for an input connection, and pack key-value pairs into a Bundle
 * according to each value's runtime type. Each helper works on its arguments alone.
 */
package util;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.resources.MaterialAttributes;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

public class AppUtils {
    public static final byte[] BASE64_CHARS = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

    /**
     * The scope is cancelled when the ViewModel is cleared, so work launched in it ends with the
     * ViewModel.
     */
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        // ViewModel's getTag/setTagIfAbsent are package-private: the library's public viewModelScope
        // does the same (a SupervisorJob scope kept under that key).
        // Main.immediate skips re-dispatching when the caller is already on the main thread.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static int resolveColor(Context context, int resId, int defaultColor) {
        // MaterialAttributes.resolve returns null when the theme lacks the attribute, and that
        // case falls back to defaultColor; otherwise the TypedValue's data word is returned as the
        // color without checking its type.
        TypedValue typedValue = MaterialAttributes.resolve(context, resId);
        return typedValue != null ? typedValue.data : defaultColor;
    }

    public static int getThemeColor(View self, int resId) {
        // resolveOrThrow throws IllegalArgumentException when the theme lacks the attribute, and
        // names this view's class in the message.
        return MaterialAttributes.resolveOrThrow(self.getContext(), resId, self.getClass().getCanonicalName());
    }

    public static int withAlpha(int defaultColor, int alpha) {
        // Scales the color's own alpha by alpha / 255 rather than replacing it, and the division
        // truncates: an alpha of 255 with 128 gives 128, and an alpha of 128 with 128 gives 16384
        // / 255 = 64. Pass alpha in the range 0 to 255, which is what setAlphaComponent accepts.
        int a = (Color.alpha(defaultColor) * alpha) / 255;
        return ColorUtils.setAlphaComponent(defaultColor, a);
    }

    public static int blendColor(int background, int foreground, float foregroundAlpha) {
        // foregroundAlpha is a factor from 0 to 1 on the foreground's own alpha and is rounded: an
        // opaque foreground at 0.5 gets round(127.5) = 128. compositeColors then draws that color
        // over background.
        int a = Math.round(Color.alpha(foreground) * foregroundAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreground, a), background);
    }

    public static final void addSuppressedException(Throwable self, Throwable exception) {
        Intrinsics.checkNotNullParameter(self, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when it is given the throwable
        // itself, so self-suppression is skipped; the call is routed through Kotlin's platform
        // implementations.
        if (self != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(self, exception);
        }
    }

    // Appends a short class tag ("SimpleName{hash"); a null object is written as "null"
    public static void appendObjectName(Object obj, StringBuilder sb) {
        String s;
        if (obj == null) {
            s = "null";
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // getSimpleName is empty for anonymous classes, so the binary name after its last dot
            // is used instead; for example, a.b.Outer$1 gives Outer$1.
            if (simpleName.length() <= 0) {
                String cls = obj.getClass().getName();
                int lastDot = cls.lastIndexOf('.');
                if (lastDot > 0) {
                    cls = cls.substring(lastDot + 1);
                }
                simpleName = cls;
            }
            sb.append(simpleName);
            // No closing brace is written here, so the caller appends whatever follows; a null
            // object gets no brace at all.
            sb.append('{');
            s = Integer.toHexString(System.identityHashCode(obj));
        }
        sb.append(s);
    }

    public static void debugFormat(String tag, String format, Object arg1) {
        // String.format uses the default locale, and the tag gets the buildTag prefix, as it does
        // in each log helper below.
        Log.d(buildTag(tag), String.format(format, arg1));
    }

    public static void debugFormatVarargs(String tag, String format, Object... args) {
        Log.d(buildTag(tag), String.format(format, args));
    }

    public static void logError(String logTag, String msg, Throwable e) {
        Log.e(buildTag(logTag), msg, e);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(buildTag(tag), msg);
    }

    // Maps a primitive class to its boxed counterpart
    public static final Class getJavaObjectType(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // The backing Java class is reached through ClassBasedDeclarationContainer, so a KClass
        // that does not implement it fails this cast.
        Class type = ((ClassBasedDeclarationContainer) kClass).getJClass();
        // Reference types are returned unchanged, so String stays String; only the nine primitive
        // classes, void included, are swapped below.
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    public static String buildTag(String tag) {
        // Every log helper in this class passes its tag through here, so a tag of "Sync" is logged
        // as "TransportRuntime.Sync".
        return "TransportRuntime.".concat(tag);
    }

    public static InputConnection setHintFromParent(InputConnection ic, EditorInfo outAttrs, View v) {
        // Nothing is changed when the connection is null or when the editor already supplies a
        // hint.
        if (ic != null && outAttrs.hintText == null) {
            // Walks up the ancestors while each parent is a View, so the walk stops at the root of
            // the view hierarchy, and the hint of the nearest WithHint ancestor wins.
            for (ViewParent parent = v.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    outAttrs.hintText = ((WithHint) parent).getHint();
                    return ic;
                }
            }
        }
        // The connection that was passed in is returned whether or not a hint was set.
        return ic;
    }

    public static final Bundle toBundle(Pair... pairs) {
        // The Bundle is sized to the number of pairs, and pairs are applied in order, so a
        // repeated key keeps its last value.
        Bundle result = new Bundle(pairs.length);
        int index = 0;
        int length = pairs.length;
        while (true) {
            int i = index;
            if (i < length) {
                Pair pair = pairs[i];
                index = i + 1;
                // Keys must be Strings; any other first value fails this cast with
                // ClassCastException.
                String key = (String) pair.getFirst();
                Object value = pair.getSecond();
                // A null value is stored under its key as a null String.
                if (value == null) {
                    result.putString(key, null);
                } else if (value instanceof Boolean) {
                    result.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Byte) {
                    result.putByte(key, ((Number) value).byteValue());
                } else if (value instanceof Character) {
                    result.putChar(key, ((Character) value).charValue());
                } else if (value instanceof Double) {
                    result.putDouble(key, ((Number) value).doubleValue());
                } else if (value instanceof Float) {
                    result.putFloat(key, ((Number) value).floatValue());
                } else if (value instanceof Integer) {
                    result.putInt(key, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    result.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Short) {
                    result.putShort(key, ((Number) value).shortValue());
                } else if (value instanceof Bundle) {
                    result.putBundle(key, (Bundle) value);
                } else if (value instanceof CharSequence) {
                    result.putCharSequence(key, (CharSequence) value);
                } else if (value instanceof Parcelable) {
                    result.putParcelable(key, (Parcelable) value);
                } else if (value instanceof boolean[]) {
                    result.putBooleanArray(key, (boolean[]) value);
                } else if (value instanceof byte[]) {
                    result.putByteArray(key, (byte[]) value);
                } else if (value instanceof char[]) {
                    result.putCharArray(key, (char[]) value);
                } else if (value instanceof double[]) {
                    result.putDoubleArray(key, (double[]) value);
                } else if (value instanceof float[]) {
                    result.putFloatArray(key, (float[]) value);
                } else if (value instanceof int[]) {
                    result.putIntArray(key, (int[]) value);
                } else if (value instanceof long[]) {
                    result.putLongArray(key, (long[]) value);
                } else if (value instanceof short[]) {
                    result.putShortArray(key, (short[]) value);
                } else if (value instanceof Object[]) {
                    Class<?> componentType = value.getClass().getComponentType();
                    Intrinsics.checkNotNull(componentType);
                    if (Parcelable.class.isAssignableFrom(componentType)) {
                        result.putParcelableArray(key, (Parcelable[]) value);
                    } else if (String.class.isAssignableFrom(componentType)) {
                        result.putStringArray(key, (String[]) value);
                    } else if (CharSequence.class.isAssignableFrom(componentType)) {
                        result.putCharSequenceArray(key, (CharSequence[]) value);
                    } else if (Serializable.class.isAssignableFrom(componentType)) {
                        result.putSerializable(key, (Serializable) value);
                    } else {
                        String canonicalName = componentType.getCanonicalName();
                        // An array of any other element type is rejected, with the element type
                        // and the key in the message.
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + "\"");
                    }
                } else if (value instanceof Serializable) {
                    result.putSerializable(key, (Serializable) value);
                } else if (value instanceof IBinder) {
                    result.putBinder(key, (IBinder) value);
                } else if (value instanceof Size) {
                    result.putSize(key, (Size) value);
                } else if (!(value instanceof SizeF)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                } else {
                    result.putSizeF(key, (SizeF) value);
                }
            } else {
                return result;
            }
        }
    }
}
