package app.coroutine.support

import kotlinx.coroutines.CoroutineScope

/** A block the coroutine builders launch (a suspend (CoroutineScope) -> Unit): it runs [run] in the launched coroutine. */
abstract class LaunchBlock : suspend (CoroutineScope) -> Unit {
    protected abstract suspend fun run()

    final override suspend fun invoke(scope: CoroutineScope) = run()
}
