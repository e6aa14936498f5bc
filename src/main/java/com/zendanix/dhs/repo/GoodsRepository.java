/*
 * Wraps the goods server calls as RxJava Observables that subscribe on a new thread and deliver on
 * the Android main thread. Direct endpoints send Constant.DefaultHttpHeader and hand each response
 * to ResultFunc. Relayed calls go through requestDtk with a DtkParam holding a path and a form.
 * For those, the reply's code must be 1000; its data string is then parsed with fastjson into a
 * DataokeResponse, whose own code is checked before the inner data is emitted. The list helpers
 * only choose a path for goodsList, and getMineRecommends is listQiang with fixed arguments.
 */
package com.zendanix.dhs.repo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zendanix.dhs.Constant;
import com.zendanix.dhs.http.Api;
import com.zendanix.dhs.http.LocalThrowable;
import com.zendanix.dhs.http.ResultFunc;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.dataoke.DataokeResponse;
import com.zendanix.dhs.model.dataoke.GoodsListResponse;
import com.zendanix.dhs.model.dataoke.form.DtkParam;
import com.zendanix.dhs.model.dataoke.form.GoodsDetailForm;
import com.zendanix.dhs.model.dataoke.form.GoodsListForm;
import com.zendanix.dhs.model.dataoke.form.QiangForm;
import com.zendanix.dhs.model.dataoke.form.QiangGoodsListForm;
import com.zendanix.dhs.model.dataoke.form.TransformLinkForm;
import com.zendanix.dhs.model.forms.StarForm;
import com.zendanix.dhs.model.goods.Code;
import com.zendanix.dhs.model.goods.Goods;
import com.zendanix.dhs.model.goods.QiangCategory;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.goods.TransformLink;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoodsRepository {

    /**
     * Request source; every method calls getApi() on it per request instead of keeping the result.
     */
    final Api api;

    @Inject
    public GoodsRepository(Api api) {
        this.api = api;
    }

    /**
     * Header-only request whose reply goes through ResultFunc to produce the category list.
     */
    public Observable<List<QiangCategory>> getQiangCategory() {
        return api.getApi().getGoodsCategories(Constant.DefaultHttpHeader)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    /**
     * Shared relay path for the list helpers, with two checks in turn: the outer code must be
     * 1000, then the parsed inner code must not be 1 or -1. For example, outer 1000 with inner 0
     * emits the list, outer 1000 with inner -1 fails with LocalThrowable(-1), and outer 500 fails
     * with LocalThrowable(500) before any parsing.
     */
    public Observable<GoodsListResponse> goodsList(String uri, GoodsListForm param) {
        // Relay requests send an empty header map, not DefaultHttpHeader as the direct endpoints
        // do.
        return api.getApi().requestDtk(new HashMap<>(), new DtkParam(uri, param))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(resp -> {
                    if (resp.getCode() != 1000) {
                        return Observable.error(new LocalThrowable(resp.getCode()));
                    }
                    // This parse runs on the main thread because concatMap sits after observeOn.
                    // The anonymous TypeReference keeps the generic argument, so fastjson builds
                    // the data as GoodsListResponse.
                    DataokeResponse<GoodsListResponse> dataoke = JSON.parseObject(
                            resp.getData(),
                            new TypeReference<DataokeResponse<GoodsListResponse>>() {
                            }
                    );
                    if (dataoke.getCode() == 1 || dataoke.getCode() == -1) {
                        return Observable.error(new LocalThrowable(dataoke.getCode()));
                    }
                    // If the parsed data is null, Observable.just throws NullPointerException,
                    // which concatMap delivers to the subscriber as an error.
                    return Observable.just(dataoke.getData());
                });
    }

    public Observable<GoodsListResponse> listGoods(GoodsListForm param) {
        return goodsList("goods/get-goods-list", param);
    }

    public Observable<GoodsListResponse> listBaopin(GoodsListForm param) {

        return goodsList("goods/explosive-goods-list", param);
    }

    public Observable<GoodsListResponse> listNine(GoodsListForm param) {
        // Overwrites nineCid on the caller's form, so any value the caller set is replaced and the
        // form stays changed after this returns.
        param.setNineCid("-1");
        return goodsList("goods/nine/op-goods-list", param);
    }

    public Observable<GoodsListResponse> listLive(GoodsListForm param) {
        return goodsList("live/goods-list", param);
    }

    /**
     * pageIndex and pageSize are sent twice, inside the QiangGoodsListForm and as separate request
     * arguments.
     */
    public Observable<Page<QiangGoods>> listQiang(int type, String cid, String goodsId, int pageIndex, int pageSize) {
        QiangGoodsListForm param = new QiangGoodsListForm(cid, goodsId, type, pageIndex, pageSize);
        return api.getApi().getQiangGoods(Constant.DefaultHttpHeader, param, pageIndex, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public Observable<Page<QiangGoods>> getMineRecommends(int pageIndex, int pageSize) {
        // Same request as listQiang, with type 3 and empty cid and goodsId.
        return listQiang(3, "", "", pageIndex, pageSize);
    }

    /**
     * Same relay flow and code checks as goodsList, with the data parsed as TransformLink: the
     * outer code must be 1000 and the inner code must not be 1 or -1.
     */
    public Observable<TransformLink> transformLink(TransformLinkForm form) {
        return api.getApi().requestDtk(new HashMap<>(), new DtkParam("tb-service/get-privilege-link", form))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(resp -> {
                    if (resp.getCode() != 1000) {
                        return Observable.error(new LocalThrowable(resp.getCode()));
                    }
                    DataokeResponse<TransformLink> dataoke = JSON.parseObject(
                            resp.getData(),
                            new TypeReference<DataokeResponse<TransformLink>>() {
                            }
                    );
                    if (dataoke.getCode() == 1 || dataoke.getCode() == -1) {
                        return Observable.error(new LocalThrowable(dataoke.getCode()));
                    }
                    return Observable.just(dataoke.getData());
                });
    }

    /**
     * Only goodsId and hotId are taken from the argument, which is not modified; the emitted
     * QiangGoods is whatever ResultFunc produces from the reply.
     */
    public Observable<QiangGoods> getQiangDetail(QiangGoods goods) {
        QiangForm form = new QiangForm(goods.getGoodsId(), goods.getHotId());
        return api.getApi().getQiangDetail(Constant.DefaultHttpHeader, form)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    /**
     * The no argument is sent in the QiangForm alongside the two ids.
     */
    public Observable<Code> qiangGoods(String goodsId, String hotId, int no) {
        return api.getApi().qiangGoods(Constant.DefaultHttpHeader, new QiangForm(goodsId, hotId, no))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public Observable<String> starGoods(String hotId, boolean star) {
        // true calls star and false calls unstar; both send the same StarForm built from hotId.
        if (star) {
            return api.getApi().star(Constant.DefaultHttpHeader, new StarForm(hotId))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMap(new ResultFunc<>());
        }
        return api.getApi().unstar(Constant.DefaultHttpHeader, new StarForm(hotId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    /**
     * Relay flow like goodsList, with a GoodsDetailForm carrying 0L and goodsId.
     */
    public Observable<Goods> getGoodsDetail(String goodsId) {
        return api.getApi().requestDtk(new HashMap<>(), new DtkParam("goods/get-goods-details", new GoodsDetailForm(0L, goodsId)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(resp -> {
                    if (resp.getCode() != 1000) {
                        return Observable.error(new LocalThrowable(resp.getCode()));
                    }
                    DataokeResponse<Goods> dataoke = JSON.parseObject(
                            resp.getData(),
                            new TypeReference<DataokeResponse<Goods>>() {
                            }
                    );
                    // Only -1 is rejected here; inner code 1 passes and its data is emitted,
                    // unlike in goodsList and transformLink.
                    if (dataoke.getCode() == -1) {
                        return Observable.error(new LocalThrowable(dataoke.getCode()));
                    }
                    return Observable.just(dataoke.getData());
                });
    }
}
