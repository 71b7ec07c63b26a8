package actions

import api.NetworkResult
import app.coroutine.support.LaunchBlock
import com.evtetor.followerbegirrubika.ui.help.HelpViewModel
import kotlin.coroutines.Continuation

/** Loads the help list into helpResult; a failed request leaves it as it was. */
class HelpRequestCoroutine(private val viewModel: HelpViewModel, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() {
        when (val response = viewModel.repository.getHelpList()) {
            is NetworkResult.Success -> viewModel.helpResult.value = response.data
            else -> {}
        }
    }
}
