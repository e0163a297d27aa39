package com.evratix.thinksnsplus.modules.chat;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.BasePresenter;

/**
 * A chat with one user or group of the IM (Hyphenate).
 */
public class ChatActivity extends TSActivity<BasePresenter, ChatFragment> {

    /**
     * @param chatId   the IM id of the user or group
     * @param chatType 1 a user, 2 a group
     */
    public static void startChatActivity(Context context, String chatId, int chatType) {
        context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra(ChatFragment.KEY_CHAT_ID, chatId)
                .putExtra(ChatFragment.KEY_CHAT_TYPE, chatType));
    }

    @Override
    protected ChatFragment getFragment() {
        return ChatFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
    }
}
