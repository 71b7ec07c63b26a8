/*
 * Sends the given JSON body to the view model's repository to fetch home data. Success posts the
 * data to home, while any other result sets loading to true.
 */
package app.homeloader

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel
import com.google.gson.JsonObject
import app.coroutine.support.LaunchBlock
import kotlin.coroutines.Continuation

class RequestsCoroutine(private val viewModel: HomeViewModel, private val requestBody: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        when (val response = viewModel.repository.home(requestBody)) {
            is NetworkResult.Success -> {
                // A success that carries null data throws NullPointerException here.
                viewModel.home.setValue(response.data!!)

            }

            else -> {
                viewModel.loading.setValue(true)
            }
        }

    }
}
