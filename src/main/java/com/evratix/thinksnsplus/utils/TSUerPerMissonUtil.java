package com.evratix.thinksnsplus.utils;

import com.evratix.thinksnsplus.base.AppApplication;

/**
 * What the signed-in user may do. The user's data carries no publish or administrator rights
 * (the server answers them per call, see ShopClient.checkUserCanSendGoods/checkUserCanSendKown),
 * so here nobody holds them; the author manages the author's own questions.
 */
public class TSUerPerMissonUtil {
    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    public boolean canPublishKnowledge() {
        return false;
    }

    public boolean canSendGoods() {
        return false;
    }

    public boolean isAdminUser() {
        return false;
    }

    public boolean hasKownMAdmin() {
        return false;
    }

    /**
     * Whether the user may manage (edit, delete) a question by {@code authorId}.
     */
    public boolean canManageQA(Long authorId) {
        return authorId != null && authorId == AppApplication.getMyUserIdWithdefault();
    }
}
