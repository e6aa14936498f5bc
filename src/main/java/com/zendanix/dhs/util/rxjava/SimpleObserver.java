/*
 * Base observer that narrows RxJava's four callbacks down to next and error. Subscription and
 * completion are ignored.
 */
package com.zendanix.dhs.util.rxjava;

import com.zendanix.dhs.http.LocalThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer with two callbacks: next for each item and error with a code and a message. A
 * LocalThrowable keeps the server's code; any other failure (network, parsing) is reported as
 * ERROR_UNKNOWN with its message.
 */
public abstract class SimpleObserver<T> implements Observer<T> {
    public static final int ERROR_UNKNOWN = -1;

    /**
     * The Disposable is dropped, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof LocalThrowable) {
            error(((LocalThrowable) e).getCode(), e.getMessage());
        } else {
            String msg = e.getMessage();
            // When the message is null, the exception's simple class name is used instead, so
            // error always receives text.
            error(ERROR_UNKNOWN, msg == null ? e.getClass().getSimpleName() : msg);
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void next(T response);

    public abstract void error(int code, String msg);
}
