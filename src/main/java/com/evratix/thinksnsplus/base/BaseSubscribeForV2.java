package com.evratix.thinksnsplus.base;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.log.LogUtils;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber of a server call. The answer goes to onSuccess; an error answer of the server goes to
 * onFailure with the message of its body and its HTTP status; anything else (no network, a
 * time-out, an unreadable answer) goes to onException.
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {
    private static final String TAG = "BaseSubscribeForV2";

    protected abstract void onSuccess(T data);

    /**
     * The server refused the call: {@code message} from its error body, {@code code} its HTTP status.
     */
    protected void onFailure(String message, int code) {
        LogUtils.w(TAG, "server refused (" + code + "): " + message);
    }

    /**
     * The call did not get an answer the app can use.
     */
    protected void onException(Throwable throwable) {
        LogUtils.w(TAG, "call failed: " + throwable);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String message;
            try {
                message = httpException.response() == null ? httpException.message()
                        : ConvertUtils.praseErrorMessage(ConvertUtils.getResponseBodyString(httpException.response()));
            } catch (IOException ioException) {
                onException(ioException);
                return;
            }
            onFailure(message, httpException.code());
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }
}
