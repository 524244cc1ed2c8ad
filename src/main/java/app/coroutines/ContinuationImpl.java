/*
 * Base continuation that carries a coroutine context and tracks the continuation an interceptor
 * wrapped around it. The context is either given directly or taken from the completion.
 * releaseIntercepted hands the wrapper back to the context's interceptor and leaves a completed
 * marker in its place.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public transient Continuation<Object> intercepted;
    public final CoroutineContext context;

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
        CoroutineContext context = null;
        if (completion != null) {
            context = completion.getContext();
        }
        // With a null completion the context stays null, and getContext then throws.
        this.context = context;
    }


    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Nothing is handed back if the continuation was never intercepted or was intercepted as
        // itself.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor)element).releaseInterceptedContinuation(continuation);
        }
        // The completed marker is stored in every case, including when nothing was released.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
