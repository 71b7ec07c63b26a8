package lambdas;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda's base as its Java subclasses use it: (arity, completion), like
 * kotlin.coroutines.jvm.internal.SuspendLambda, over the real ContinuationImpl (the subclass itself
 * implements its FunctionN, so this base implements none; the arity is only SuspendLambda's
 * getArity and is not kept).
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(completion);
    }
}
