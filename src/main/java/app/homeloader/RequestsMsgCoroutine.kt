package app.homeloader

import network.ApiResult
import com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel

class RequestsMsgCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {

        // Failures are ignored and message keeps its previous value.
        when (val response = viewModel.repository.checkMsg()) {
            is ApiResult.Success -> {
                viewModel.message.i(response.data!!)
            }

            else -> {}
        }
    }
}
