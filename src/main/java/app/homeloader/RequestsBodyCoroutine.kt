/*
 * Sends the given JSON body to the view model's repository to fetch the home body, then posts the
 * result to the view model. Success stores the data in homeBody; every other result sets error to
 * true.
 */
package app.homeloader

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel
import com.google.gson.JsonObject
import app.coroutine.support.LaunchBlock
import kotlin.coroutines.Continuation

class RequestsBodyCoroutine(
    private val viewModel: HomeViewModel,
    private val requestBody: JsonObject,
    completion: Continuation<*>?
) : LaunchBlock() {
    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        when (val response = viewModel.repository.homeBody(requestBody)) {
            is NetworkResult.Success -> {
                // A success that carries null data throws NullPointerException here.
                viewModel.homeBody.setValue(response.data!!)
            }

            else -> {
                viewModel.error.setValue(true)
            }
        }

    }
}
