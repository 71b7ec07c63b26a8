package app.homeloader

import network.ApiResult
import com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel
import com.google.gson.JsonObject

class RequestsBodyCoroutine(
    private val viewModel: HomeViewModel,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke() {
        // A failure sets error to true; a success with null data throws at the !!.
        when (val response = viewModel.repository.homeBody(requestBody)) {
            is ApiResult.Success -> {
                viewModel.homeBody.i(response.data!!)
            }

            else -> {
                viewModel.error.i(true)
            }
        }

    }
}
