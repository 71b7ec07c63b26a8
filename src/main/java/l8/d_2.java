package l8;

import kotlinx.coroutines.CoroutineScope;

/** Stands for kotlinx.coroutines.internal.ContextScope, typed as the CoroutineScope it is. */
public interface d_2 extends CoroutineScope {
}
