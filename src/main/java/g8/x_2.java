package g8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stands for kotlinx.coroutines.CoroutineScopeKt: a is CoroutineScope(context), b is cancel(scope). */
public final class x_2 {
    private x_2() {
    }

    public static l8.d_2 a(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    public static void b(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
