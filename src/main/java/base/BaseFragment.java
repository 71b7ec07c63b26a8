package base;

import androidx.fragment.app.Fragment;

/** The app's fragment base, an androidx Fragment. */
public class BaseFragment extends Fragment {
}
