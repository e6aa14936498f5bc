/*
 * Creates, on the first getApi call, a Retrofit proxy of Remote that every later call returns, so
 * all requests share one OkHttp client with request logging, a 10-second connect limit and a
 * 5-second read limit, fastjson bodies and RxJava2 Observables. ApiDns is a resolver that orders
 * IPv4 addresses ahead of IPv6 ones.
 */
package com.zendanix.dhs.http;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

@Singleton
public class Api {

    private static volatile Api INSTANCE;

    private Remote remote;

    @Inject
    public Api() {
    }

    public Remote getApi() {
        if (remote == null)
            init();
        return remote;
    }

    private void init() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("http", true))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        // The base URL can be overridden with the dhs.baseUrl system property. Retrofit needs it
        // to end in a slash so that relative paths such as user/login are appended to it.
        remote = new Retrofit.Builder()
                .baseUrl(System.getProperty("dhs.baseUrl", "http://203.0.113.10/v1/"))
                .addConverterFactory(FastJsonConverterFactory.create())
                //让Retrofit支持RxJava(返回的Observable)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build().create(Remote.class);
    }

    public static class ApiDns implements Dns {
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            if (hostname == null) throw new UnknownHostException("hostname == null");
            try {
                List<InetAddress> addrs = new ArrayList<>();
                for (InetAddress inetAddress : InetAddress.getAllByName(hostname)) {
                    if (inetAddress instanceof Inet4Address) {
                        // Inserting at index 0 moves IPv4 addresses to the front but reverses
                        // their order: resolver results v4a, v6a, v4b become v4b, v4a, v6a.
                        addrs.add(0, inetAddress);
                    } else {
                        addrs.add(inetAddress);
                    }
                }
                return addrs;
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException =
                        new UnknownHostException("Broken system behaviour");
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        }
    }
}
