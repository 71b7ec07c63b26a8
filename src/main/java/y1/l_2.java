package y1;

import base.BaseFragment;

/**
 * Shrunk name of androidx.fragment.app.Fragment: the app's base.BaseFragment, which maps the shrunk
 * callbacks (y, z, I, B) and members (M, L, n, f, h, i, w) onto the real Fragment.
 */
public class l_2 extends BaseFragment {
}
