/*
 * Holds one reusable compose() transformer, so every Rx chain that does network or disk work
 * switches threads the same way.
 */
package com.norvavel.develop.logic.utils.rxutils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulersCompat {

    /**
     * Subscribes on the io scheduler and delivers on the main thread, where observers touch views.
     */
    public static <T> ObservableTransformer<T, T> applyIoSchedulers() {
        // subscribeOn takes effect for the source wherever it sits in the chain.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
