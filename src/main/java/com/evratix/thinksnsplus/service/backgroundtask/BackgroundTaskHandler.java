package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 执行后台任务：任务先存入数据库，执行完成后删除；因网络错误失败的任务留在库里，下次启动时重发
 */
public class BackgroundTaskHandler {

    static final String PARAMS_SEND_DYNAMIC_DATA = "sendDynamicDataBean";
    static final String PARAMS_DYNAMIC = "dynamicbean";

    @Inject
    Application mContext;
    @Inject
    BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    @Inject
    SystemRepository mSystemRepository;
    @Inject
    BaseDynamicRepository mBaseDynamicRepository;
    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    @Inject
    BaseMessageRepository mBaseMessageRepository;

    private final Gson mGson = new Gson();

    BackgroundTaskHandler() {
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
        List<BackgroundRequestTaskBean> leftOver = mBackgroundRequestTaskBeanGreenDao.getMultiDataFromCache();
        for (BackgroundRequestTaskBean task : leftOver) {
            execute(task);
        }
    }

    void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        mBackgroundRequestTaskBeanGreenDao.insertOrReplace(task);
        execute(task);
    }

    private void execute(BackgroundRequestTaskBean task) {
        request(task).subscribe(
                result -> finish(task),
                throwable -> {
                    if (!(throwable instanceof IOException)) {
                        finish(task);
                    }
                });
    }

    private void finish(BackgroundRequestTaskBean task) {
        mBackgroundRequestTaskBeanGreenDao.deleteSingleCache(task.getId());
    }

    private Observable<?> request(BackgroundRequestTaskBean task) {
        switch (task.getMethodType()) {
            case BackgroundTaskRequestMethodConfig.PUT:
                return mSystemRepository.handleBackGroundTaskPut(task.getPath());
            case BackgroundTaskRequestMethodConfig.DELETE_V2:
                return mSystemRepository.handleBackGroundTaskDelete(task.getPath());
            case BackgroundTaskRequestMethodConfig.GET_IM_INFO:
                return mBaseMessageRepository.getImInfo();
            case BackgroundTaskRequestMethodConfig.SEND_DYNAMIC_V2:
                return sendDynamic(task);
            default:
                return Observable.error(new IllegalArgumentException("unknown background task " + task.getMethodType()));
        }
    }

    /**
     * 发布动态：发送成功前，待发数据和（带了的话）动态本身留在本地，动态标为发送中，失败时标为发送失败
     */
    private Observable<?> sendDynamic(BackgroundRequestTaskBean task) {
        // 从数据库恢复的参数是 json 结构，统一转成 bean
        Object data = task.getParams() == null ? null : task.getParams().get(PARAMS_SEND_DYNAMIC_DATA);
        if (data == null) {
            return Observable.error(new IllegalArgumentException("no dynamic to send"));
        }
        SendDynamicDataBeanV2 sendDynamicDataBean = mGson.fromJson(mGson.toJson(data), SendDynamicDataBeanV2.class);
        long localId = mSendDynamicDataBeanV2GreenDao.insertOrReplace(sendDynamicDataBean);
        Object dynamicData = task.getParams().get(PARAMS_DYNAMIC);
        DynamicDetailBean dynamic = dynamicData == null ? null
                : dynamicData instanceof DynamicDetailBean ? (DynamicDetailBean) dynamicData
                : mGson.fromJson(mGson.toJson(dynamicData), DynamicDetailBean.class);
        DynamicDetailBeanGreenDaoImpl dynamicDao = new DynamicDetailBeanGreenDaoImpl(mContext);
        if (dynamic != null) {
            dynamic.setState(DynamicDetailBeanGreenDaoImpl.SEND_STATE_SENDING);
            dynamicDao.insertOrReplace(dynamic);
        }
        return mBaseDynamicRepository.sendDynamicV2(sendDynamicDataBean)
                .doOnNext(result -> {
                    mSendDynamicDataBeanV2GreenDao.deleteSingleCache(localId);
                    if (dynamic != null) {
                        dynamicDao.deleteSingleCache(dynamic.getId());
                    }
                })
                .doOnError(throwable -> {
                    if (dynamic != null) {
                        dynamic.setState(DynamicDetailBeanGreenDaoImpl.SEND_STATE_FAILED);
                        dynamicDao.insertOrReplace(dynamic);
                    }
                });
    }
}
