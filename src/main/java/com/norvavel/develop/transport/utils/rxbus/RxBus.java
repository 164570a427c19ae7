/*
 * Lazy singleton around one subject. send pushes any object into it, and observer narrows that
 * single stream to a class with ofType, so every subscriber sees every event and keeps only its
 * own type.
 */
package com.norvavel.develop.transport.utils.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An app-wide event bus. Events are delivered to current subscribers only; send may be called
 * from any thread.
 */
public class RxBus {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RxBus sInstance;

    /**
     * toSerialized lets onNext be called from several threads at once without breaking the
     * subject's rule of one emission at a time.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void send(Object event) {
        mBus.onNext(event);
    }

    /**
     * Events of the given type (or a subtype) sent after subscribing.
     */
    public <T> Observable<T> observer(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
