/*
 * Runs the suspending block with the caller as its receiver and returns the block's result
 * unchanged.
 */
package app.coroutine.support

suspend fun <R, T> R.receiverCoroutine(block: suspend R.() -> T): T = block()
