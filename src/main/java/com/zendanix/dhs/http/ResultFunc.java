/*
 * Unwraps an HttpResponse inside an RxJava flatMap: code 1000 emits its data, and any other code
 * fails the stream with a LocalThrowable carrying the server's code and message.
 */
package com.zendanix.dhs.http;

import com.zendanix.dhs.model.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ResultFunc<T> implements Function<HttpResponse<T>, Observable<T>> {
    @Override
    public Observable<T> apply(HttpResponse<T> result) throws Exception {
        //返回码不是1000时抛出异常
        return 1000 == result.getCode() ? Observable.just(result.getData()) : Observable.error(new LocalThrowable(result.getCode(), result.getMessage()));
    }
}
