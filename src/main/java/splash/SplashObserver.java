package splash;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.evtetor.followerbegirrubika.models.check.CheckResponse;
import com.evtetor.followerbegirrubika.models.update.UpdateResponse;
import com.evtetor.followerbegirrubika.ui.splash.SplashFragment;
import com.evtetor.followerbegirrubika.ui.splash.SplashViewModel;
import com.arzanfollow.ir.R;
import com.google.gson.JsonObject;

import app.dialogs.ConfirmDialog;
import app.login.ResponseObserver;
import app.token.UserToken;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.FailureChecks;

/**
 * The splash screen's observers. Mode 0 takes isLoading: the error view shows once loading has
 * stopped without an answer. Mode 1 takes updateResult: a newer version is offered, and unless it
 * is forced the session is checked: no saved token goes to the phone-number screen, a saved one is
 * checked and the answer handled by app.login.ResponseObserver. Mode 2 takes checkResult: a
 * session the server refuses goes to the phone-number screen too.
 */
public final class SplashObserver implements Observer {
    public final SplashFragment fragment;
    public final int mode;

    public SplashObserver(SplashFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                fragment.getBinding().error.setVisibility((Boolean) value ? View.GONE : View.VISIBLE);
                return;
            case 2:
                if (!((CheckResponse) value).getSuccess()) {
                    toPhoneScreen();
                }
                return;
            default:
                UpdateResponse update = (UpdateResponse) value;
                if (update.getSuccess() && update.getData().getCheck().getVersion() > 43.0) {
                    new ConfirmDialog(fragment.requireContext(), update).show();
                    if (update.getData().getCheck().getForce()) {
                        return;
                    }
                }
                UserToken userToken = new UserToken(fragment.requireContext());
                String token = userToken.prefs.getString("token", null);
                if (token == null) {
                    toPhoneScreen();
                    return;
                }
                JsonObject json = new JsonObject();
                json.addProperty("token", token);
                SplashViewModel viewModel = fragment.splashViewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashCheckBlock(viewModel, json, null));
                viewModel.checkResult.observe(fragment.getViewLifecycleOwner(), new ResponseObserver(userToken, 4, fragment));
                viewModel.checkResult.observe(fragment.getViewLifecycleOwner(), new SplashObserver(fragment, 2));
        }
    }

    private void toPhoneScreen() {
        NavController navController = FailureChecks.findNavController(R.id.splashFragment, fragment);
        if (navController != null) {
            navController.navigate(R.id.action_splashFragment_to_loginFragment);
        }
    }
}
