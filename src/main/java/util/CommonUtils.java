/*
 * Wraps pieces of Kotlin's coroutine and Result machinery, along with a toolbar title lookup and
 * small integer and map helpers. A value made by failure is undone by throwOnFailure, which
 * rethrows the wrapped exception through sneakyThrow.
 */
package util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Map;

public class CommonUtils {
    // Returns the cached intercepted continuation, creating and caching it on first use
    public static final Continuation<Object> intercepted(Continuation<Object> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        // Only a ContinuationImpl can intercept; any other continuation is returned as it was
        // passed in.
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null) {
            continuation = impl.intercepted();
        }
        return continuation;
    }

    public static final Continuation createCoroutineUnintercepted(Function2 function2, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Suspend lambdas compiled to BaseContinuationImpl build their coroutine directly through
        // create, and other functions go to the standard library's version; either way the
        // coroutine is created but neither started nor intercepted.
        if (function2 instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) function2).create(receiver, completion);
        }
        return IntrinsicsKt.createCoroutineUnintercepted(function2, receiver, completion);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static TextView findTextView(Toolbar toolbar, CharSequence text) {
        // Only direct children are checked, in child order, and the first TextView whose text
        // equals the given text is returned, or null if there is none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                if (TextUtils.equals(tv.getText(), text)) {
                    return tv;
                }
            }
        }
        return null;
    }

    public static final int nextCapacity(int expectedSize) {
        // Keeps expectedSize under a 0.75 load factor, so 6 gives 6 / 0.75 + 1 = 9. Sizes below 3
        // get one added (2 gives 3), a negative size comes back unchanged, and sizes from 2^30 up
        // give Integer.MAX_VALUE.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final int floorMod(int value, int other) {
        // Java's % keeps the sign of value, so a negative remainder is shifted up: for
        // floorMod(-7, 3), -7 % 3 = -1 and the result is 2. A zero divisor throws
        // ArithmeticException.
        int r = value % other;
        return r < 0 ? r + other : r;
    }

    public static final void throwOnFailure(Object result) {
        // Success values, null included, pass through unchanged.
        if (!(result instanceof Result.Failure)) {
            return;
        }
        throw CommonUtils.<RuntimeException>sneakyThrow(((Result.Failure) result).exception);
    }

    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        // Only the first entry is taken, and an empty map throws NoSuchElementException from next.
        Map.Entry entry = map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, is rethrown without
        // the compiler requiring a declaration; the RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
