package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import y1.u_2;

/**
 * The app's fragment base, an androidx Fragment (y1.l_2 is the same class under its shrunk name).
 * The real callbacks call y (onCreate), z (onCreateView), I (onViewCreated) and B (onDestroyView);
 * M, L, n, f and h are requireContext, requireActivity, getViewLifecycleOwner, getActivity and
 * getContext; i and arguments hold the arguments, w the host with its context.
 */
public class BaseFragment extends Fragment {
    public Bundle i;
    public Bundle arguments;
    public u_2 w;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        w = new u_2(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        w = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        i = getArguments();
        arguments = i;
        y(savedInstanceState);
    }

    public void y(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z(inflater, container, savedInstanceState);
    }

    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        I(view);
    }

    public void I(View view) {
        super.onViewCreated(view, null);
    }

    @Override
    public void onDestroyView() {
        B();
    }

    public void B() {
        super.onDestroyView();
    }

    public final Context M() {
        return requireContext();
    }

    /** The app's activities are BaseActivity ones (the dialogs built from L() take one). */
    public final BaseActivity L() {
        return (BaseActivity) requireActivity();
    }

    public final LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity f() {
        return getActivity();
    }

    public final Context h() {
        return getContext();
    }
}
