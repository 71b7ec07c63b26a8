/*
 * Inflates the add-ticket form, requires six child views to exist, and builds
 * FragmentAddTicketBinding from the root FrameLayout and five of them, reload being checked but
 * not bound. TicketViewModel comes from the activity's ViewModelProvider, so it is the same
 * instance MessageTicketFragment uses. Both fields are set only in onCreateView, and getBinding
 * throws until then.
 */
package com.evtetor.followerbegirrubika.ui.ticket.add_ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;
import app.ui.click.ActionClickListener;
import app.ui.clicks.ClickDispatcher;

import com.arzanfollow.ir.databinding.FragmentAddTicketBinding;

import com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Form for a new ticket: binds fragment_add_ticket through FragmentAddTicketBinding and sets click
 * listeners on the add and back views.
 */
public final class AddTicketFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public FragmentAddTicketBinding _binding;

    public TicketViewModel ticketViewModel;

    /**
     * Throws UninitializedPropertyAccessException while _binding is null, that is, before
     * onCreateView has bound the views.
     */
    public final FragmentAddTicketBinding getBinding() {
        FragmentAddTicketBinding binding = _binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // getArguments is null when the fragment was created without a Bundle; the check skips the
        // reads then.
        if (args != null) {
            args.getString("param1");
            args.getString("param2");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_add_ticket, container, false);
        // Id of the view to report if it is missing from the layout
        int missingId = com.arzanfollow.ir.R.id.add_ticket;
        // Lookups run in the order add_ticket, back, body, loading, reload, subject, each updating
        // missingId first, so the exception below names the first one absent; e.g. if body is
        // missing, it names body and the later ones are never looked up.
        LinearLayoutCompat addTicket = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.add_ticket);
        if (addTicket != null) {
            missingId = com.arzanfollow.ir.R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.back);
            if (back != null) {
                missingId = com.arzanfollow.ir.R.id.body;
                AppCompatEditText body = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.body);
                if (body != null) {
                    missingId = com.arzanfollow.ir.R.id.loading;
                    ProgressBar loading = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.loading);
                    if (loading != null) {
                        missingId = com.arzanfollow.ir.R.id.reload;
                        AppCompatImageView reload = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.reload);
                        if (reload != null) {
                            missingId = com.arzanfollow.ir.R.id.subject;
                            AppCompatEditText subject = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.subject);
                            if (subject != null) {
                                // The cast assumes the layout root is a FrameLayout; another root
                                // type throws ClassCastException here.
                                this._binding = new FragmentAddTicketBinding((FrameLayout) view, addTicket, back, body, loading, subject);
                                View root = this.getBinding().getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                // Activity scope keeps this view model alive while the activity
                                // lives, across fragment changes within it.
                                this.ticketViewModel = new ViewModelProvider(this.requireActivity()).get(TicketViewModel.class);
                                this.getBinding().addTicket.setOnClickListener(new ActionClickListener(17, this));
                                this.getBinding().back.setOnClickListener(new ClickDispatcher(18, this));
                                // The root was inflated with no parent, so getRootView returns it
                                // unchanged.
                                return root.getRootView();
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id, which becomes the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
