/*
 * Builds one transformer that applies SchedulersCompat's io scheduling and then ends the stream
 * when the given lifecycle provider reaches its DESTROY event.
 */
package com.norvavel.develop.logic.utils.rxutils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.ObservableTransformer;

public class RxUtil {

    public static <T> ObservableTransformer<T, T> applyUnitaryTransformer(LifecycleProvider lifecycleProvider) {
        return observable -> {
            Object destroyEvent = ActivityEvent.DESTROY;
            // An RxFragment provider is bound to FragmentEvent.DESTROY; any other provider is
            // bound to ActivityEvent.DESTROY.
            if (lifecycleProvider instanceof RxFragment)
                destroyEvent = FragmentEvent.DESTROY;
            return observable.compose(SchedulersCompat.applyIoSchedulers())
                    .compose(lifecycleProvider.bindUntilEvent(destroyEvent));
        };
    }

}
