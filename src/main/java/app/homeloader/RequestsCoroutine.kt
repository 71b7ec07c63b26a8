package app.homeloader

import network.ApiResult
import com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel
import com.google.gson.JsonObject

class RequestsCoroutine(private val viewModel: HomeViewModel, private val requestBody: JsonObject) {
    suspend operator fun invoke() {
        // A failure sets loading to true instead of home; success with null data throws.
        when (val response = viewModel.repository.home(requestBody)) {
            is ApiResult.Success -> {
                viewModel.home.i(response.data!!)

            }

            else -> {
                viewModel.loading.i(true)
            }
        }

    }
}
