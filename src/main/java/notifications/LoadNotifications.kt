package notifications

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.notifaction.NotifViewModel

/** Loads the notifications into messageResult; a failed request leaves it as it was. */
suspend fun loadNotifications(viewModel: NotifViewModel) {
    when (val response = viewModel.apiService.checkMsg()) {
        is NetworkResult.Success -> viewModel.messageResult.value = response.data
        else -> {}
    }
}
