/*
 * Shared error handling for RxJava requests: subclasses supply only onNext, while onError turns
 * each failure into one long toast chosen by the throwable's type and, for HTTP errors, by the
 * status code. Subscribe and completion events are accepted and ignored.
 */
package com.norvavel.develop.transport.data.pojo.http;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.transport.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        // ApiException messages are passed as the format argument of the request-failed string
        // resource rather than shown raw.
        if (t instanceof ApiException) {
            ToastUtils.showLong(R.string.trans_request_failed_tip, t.getMessage());
        } else if (t instanceof HttpException) {
            int code = ((HttpException) t).code();
            String message = t.getMessage();
            // Status codes other than 404, 500 and 502 fall through with the exception's own
            // message.
            if (code == 404) {
                message = "连接服务器失败，请重试";
            } else if (code == 500 || code == 502) {
                message = "服务器异常，请重试";
            }
            ToastUtils.showLong(message);
        } else if (t instanceof SocketTimeoutException) {
            String message = "连接服务器失败，请重试";
            ToastUtils.showLong(message);
        } else {
            ToastUtils.showLong(t.getMessage());
        }
    }


    @Override
    public void onComplete() {

    }


}
