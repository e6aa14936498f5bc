/*
 * Process-wide bus: a single lazily created RxBus holds a serialized PublishSubject. post pushes
 * events into it and toObservable filters them by class.
 */
package com.zendanix.dhs.util.rxjava;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Subscribers get the events posted after they subscribe, on the posting
 * thread. Events may be posted from any thread.
 */
public class RxBus {
    /**
     * Marked volatile so the double-checked locking in getDefault never hands out a partly built
     * instance.
     */
    private static volatile RxBus defaultInstance;

    /**
     * toSerialized lets several threads call onNext without overlapping, as a Subject requires.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                // This second check inside the lock stops two threads that both saw null from
                // creating two buses.
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * The events of type eventType (and its subtypes).
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
