package app.coroutine.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A block the coroutine builders launch (their Function2<CoroutineScope, Continuation, Any?>): it
 * runs [run] in the launched coroutine.
 */
abstract class LaunchBlock : (CoroutineScope, Continuation<Unit>) -> Any? {
    protected abstract suspend fun run()

    final override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
