/*
 * Writes each injected dependency into its field of PersonalCenterPresenter, with one static
 * setter per field: the upload, circle and comment repositories, the dynamic DAO and the share
 * policy. Each setter only assigns the value it is passed. The fields must therefore stay
 * non-private so this class, in the same package, can reach them. Each InjectedFieldSignature
 * names the exact field its setter fills.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets PersonalCenterPresenter's own injected fields; PersonalCenterPresenter_Factory calls these.
 */
@DaggerGenerated
public final class PersonalCenterPresenter_MembersInjector {
    /**
     * Private, so the class is never instantiated; only its static setters are used.
     */
    private PersonalCenterPresenter_MembersInjector() {
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mUpLoadRepository")
    public static void injectMUpLoadRepository(PersonalCenterPresenter instance, UpLoadRepository value) {
        instance.mUpLoadRepository = value;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mBaseCircleRepository")
    public static void injectMBaseCircleRepository(PersonalCenterPresenter instance, BaseCircleRepository value) {
        instance.mBaseCircleRepository = value;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mSendDynamicDataBeanGreenDao")
    public static void injectMSendDynamicDataBeanGreenDao(PersonalCenterPresenter instance, SendDynamicDataBeanV2GreenDaoImpl value) {
        instance.mSendDynamicDataBeanGreenDao = value;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mCommentRepository")
    public static void injectMCommentRepository(PersonalCenterPresenter instance, CommentRepository value) {
        instance.mCommentRepository = value;
    }

    /**
     * groupRepository and mBaseCircleRepository share the type BaseCircleRepository but get
     * separate calls, each storing whatever value it is handed.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.groupRepository")
    public static void injectGroupRepository(PersonalCenterPresenter instance, BaseCircleRepository value) {
        instance.groupRepository = value;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mSharePolicy")
    public static void injectMSharePolicy(PersonalCenterPresenter instance, SharePolicy value) {
        instance.mSharePolicy = value;
    }
}
