/*
 * Loads and shows the messages of one ticket, using the arguments id, show and sts to pick the
 * ticket, title the screen and decide whether pasokh is shown. onCreateView binds eight required
 * views, takes the activity-scoped TicketViewModel, installs a TicketMessageAdapter in a vertical
 * list and then calls loadMessages. loadMessages starts LoadTicketMessagesBlock with a JSON object
 * holding the stored token and ticketId, then observes msgTicketResult. The binding, view model
 * and ticketId are set in onCreateView and must be in place before loadMessages runs, because it
 * reads all three directly.
 */
package com.evtetor.followerbegirrubika.ui.ticket.msg_ticket;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;
import base.BaseFragment;
import app.injection.ResultObserver;
import tickets.TicketMessageAdapter;
import app.ticket.message.MessageTicketNavListener;
import app.ticket.message.MessageTicketObserver;
import app.ticket.message.MessageTicketSendListener;
import tickets.LoadTicketMessagesBlock;

import com.arzanfollow.ir.databinding.FragmentMessageTicketBinding;

import com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel;
import com.google.gson.JsonObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows one ticket's messages: reads id, show and sts from the arguments, lists messages with
 * TicketMessageAdapter and sets listeners on back, reload and add_ticket.
 */
public final class MessageTicketFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public FragmentMessageTicketBinding _binding;

    public TicketViewModel ticketViewModel;

    public TicketMessageAdapter adapter;

    /**
     * Empty until onCreateView copies the id argument into it; loadMessages sends it as the id
     * property.
     */
    public String ticketId = "";

    public final FragmentMessageTicketBinding getBinding() {
        FragmentMessageTicketBinding binding = this._binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        return binding;
    }
    @SuppressLint("NotifyDataSetChanged")
    public final void loadMessages() {
        JsonObject params = new JsonObject();
        // A missing token is read as null and String.valueOf turns it into the text "null", so the
        // request still carries a token property.
        params.addProperty("token", String.valueOf(PreferenceManager.getDefaultSharedPreferences(this.requireContext()).getString("token", null)));
        params.addProperty("id", this.ticketId);
        TicketViewModel viewModel = this.ticketViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ticketViewModel");
            throw null;
        }

        // The coroutine runs in viewModelScope, so it belongs to the shared view model rather than
        // to this view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTicketMessagesBlock(viewModel, params, null));
        // Nothing in this method hides the progress bar again.
        this.getBinding().loading.setVisibility(View.VISIBLE);
        // Observe the ticket messages result
        // msgTicketResult hands each result on once, so a ticket opened later in the activity
        // (the view model is shared) does not get an earlier ticket's messages.
        viewModel.msgTicketResult.removeObservers(this.getViewLifecycleOwner());
        // Observers for this view are removed just before, so calling loadMessages again on the
        // same view registers this ResultObserver in place of the earlier one rather than beside
        // it.
        viewModel.msgTicketResult.observe(this.getViewLifecycleOwner(), new ResultObserver(8, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = this.getArguments();
        // getArguments is null without a Bundle, and the reads are skipped then.
        if (args != null) {
            args.getString("param1");
            args.getString("param2");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_message_ticket, container, false);
        // Id of the view to report if it is missing from the layout
        int missingId = com.arzanfollow.ir.R.id.add_ticket;
        // Eight lookups run in the order add_ticket, back, loading, msg, pasokh, recycler_msg,
        // reload, title, with missingId moved forward before each, so a null result leaves
        // missingId on the first absent view for the exception below.
        LinearLayoutCompat addTicket = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.add_ticket);
        if (addTicket != null) {
            missingId = com.arzanfollow.ir.R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.back);
            if (back != null) {
                missingId = com.arzanfollow.ir.R.id.loading;
                ProgressBar loading = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.loading);
                if (loading != null) {
                    missingId = com.arzanfollow.ir.R.id.msg;
                    AppCompatEditText msg = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.msg);
                    if (msg != null) {
                        missingId = com.arzanfollow.ir.R.id.pasokh;
                        LinearLayoutCompat pasokh = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.pasokh);
                        if (pasokh != null) {
                            missingId = com.arzanfollow.ir.R.id.recycler_msg;
                            RecyclerView recyclerMsg = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.recycler_msg);
                            if (recyclerMsg != null) {
                                missingId = com.arzanfollow.ir.R.id.reload;
                                AppCompatImageView reload = ViewBindings.findChildViewById(view,
                                        com.arzanfollow.ir.R.id.reload);
                                if (reload != null) {
                                    missingId = com.arzanfollow.ir.R.id.title;
                                    TextView title = ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.title);
                                    if (title != null) {
                                        FrameLayout layout = (FrameLayout) view;
                                        this._binding = new FragmentMessageTicketBinding(layout, addTicket, back, loading, msg, pasokh, recyclerMsg, reload, title);
                                        View root = this.getBinding().getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        // The host must be a BaseActivity or this cast throws
                                        // ClassCastException; the view model is then scoped to
                                        // that activity and shared with AddTicketFragment there.
                                        BaseActivity activity = (BaseActivity) this.requireActivity();
                                        this.ticketViewModel = new ViewModelProvider(activity).get(TicketViewModel.class);
                                        BaseBundle args = this.getArguments();
                                        // Without an id argument String.valueOf yields the text
                                        // "null", which loadMessages then sends as the id.
                                        this.ticketId = String.valueOf(args != null ? args.getString("id") : null);
                                        String show = args != null ? args.getString("show") : null;
                                        String sts;
                                        if (args != null) {
                                            sts = args.getString("sts");
                                        } else {
                                            sts = null;
                                        }
                                        // The RecyclerView gets its adapter and a vertical,
                                        // top-down layout manager before loadMessages starts the
                                        // request.
                                        this.adapter = new TicketMessageAdapter();
                                        this.getBinding().recyclerMsg.setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));

                                        TicketMessageAdapter adapter = this.adapter;
                                        if (adapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                                            throw null;
                                        }
                                        this.getBinding().recyclerMsg.setAdapter(adapter);
                                        this.loadMessages();
                                        // For show "1204" the title reads "#1204"; a missing show
                                        // gives "#null".
                                        String subject = "#" + show;
                                        this.getBinding().title.setText(subject);
                                        // This listener is replaced further down by
                                        // MessageTicketNavListener(this, 1), since a view keeps
                                        // one click listener and the later setOnClickListener
                                        // wins.
                                        MessageTicketNavListener backListener = new MessageTicketNavListener(this, 0);
                                        this.getBinding().back.setOnClickListener(backListener);

                                        MessageTicketSendListener reloadListener = new MessageTicketSendListener(this, 0);
                                        this.getBinding().reload.setOnClickListener(reloadListener);

                                        // sts "2" hides pasokh; any other number or a missing sts
                                        // shows it. A non-numeric sts makes parseInt throw
                                        // NumberFormatException.
                                        if (sts != null && Integer.parseInt(sts) == 2) {
                                            this.getBinding().pasokh.setVisibility(View.GONE);
                                        } else {
                                            this.getBinding().pasokh.setVisibility(View.VISIBLE);
                                        }
                                        // Observe the isLoading LiveData
                                        TicketViewModel viewModel = this.ticketViewModel;
                                        if (viewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("ticketViewModel");
                                            throw null;
                                        }
                                        // isLoading already holds a value, false at first, so
                                        // MessageTicketObserver receives the current value once
                                        // the view lifecycle starts.
                                        viewModel.isLoading.observe(this.getViewLifecycleOwner(), new MessageTicketObserver(this, 0));

                                        MessageTicketSendListener sendListener = new MessageTicketSendListener(this, 1);
                                        this.getBinding().addTicket.setOnClickListener(sendListener);

                                        // Replaces the back listener set earlier, so index 1 is
                                        // the one that handles back clicks.
                                        backListener = new MessageTicketNavListener(this, 1);
                                        this.getBinding().back.setOnClickListener(backListener);

                                        // The root was inflated with no parent, so getRootView
                                        // returns it.
                                        return root.getRootView();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view, as tracked by missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
