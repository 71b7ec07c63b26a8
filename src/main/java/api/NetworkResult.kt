package api

/**
 * What a Repository call gives back: Success with the response body, or Error when the request
 * failed.
 */
sealed class NetworkResult<out T> {
    class Success<T>(val data: T?) : NetworkResult<T>()
    class Error : NetworkResult<Nothing>()
}
