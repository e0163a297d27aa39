/*
 * Shows one IM chat screen. Its title is the chat id from the arguments, and its network-status
 * line appears only when the Hyphenate client reports no connection as the view is built.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.hyphenate.chat.EMClient;

/**
 * The chat: its messages come and go through the IM client, and without a connection to the chat
 * server it says so.
 */
public class ChatFragment extends TSFragment<IBasePresenter> {
    /**
     * The chat id is stored under this key for a user and a group alike; ChatActivity puts it
     * here.
     */
    public static final String KEY_CHAT_ID = "userId";
    public static final String KEY_CHAT_TYPE = "chatType";

    public static ChatFragment newInstance(Bundle args) {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected String setCenterTitle() {
        // The title is empty when the fragment has no arguments or no id was passed.
        return getArguments() == null ? "" : getArguments().getString(KEY_CHAT_ID, "");
    }

    @Override
    protected void initView(View rootView) {
        TextView state = rootView.findViewById(R.id.tv_network_status);
        // The connection is checked once, when the view is built; the line does not follow later
        // connection changes.
        state.setVisibility(EMClient.getInstance().isConnected() ? View.GONE : View.VISIBLE);
    }
}
