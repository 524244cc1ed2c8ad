package app.coroutines;

import app.runtime.Intrinsics;

import app.continuation.Continuation;

import app.functions.FunctionBase;
import app.functions.Reflection;

public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase<Object> {
    /**
     * The parameter count, which getArity returns.
     */
    public final int arity;

    public LambdaContinuation(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With a completion it uses the inherited description. Only an instance without a
        // completion is rendered as a lambda.
        if (this.completion != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.INSTANCE.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }
}
