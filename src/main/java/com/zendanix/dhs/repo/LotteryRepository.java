/*
 * Wraps the lottery calls as Observables that run on a new thread, deliver on the main thread and
 * pass each response through ResultFunc. These cover the latest and numbered draws, paged draws,
 * lucky-user and user-record pages, and the show list. Paged methods send pageIndex and pageSize
 * as separate request arguments. The two user lookups also send a LuckUserForm built from no,
 * hotId and userId. No state is held beyond the injected Api.
 */
package com.zendanix.dhs.repo;

import com.zendanix.dhs.Constant;
import com.zendanix.dhs.http.Api;
import com.zendanix.dhs.http.ResultFunc;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.dataoke.form.QiangForm;
import com.zendanix.dhs.model.forms.LuckUserForm;
import com.zendanix.dhs.model.luck.City;
import com.zendanix.dhs.model.luck.Lottery;
import com.zendanix.dhs.model.luck.LuckShow;
import com.zendanix.dhs.model.luck.LuckUser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LotteryRepository {

    final Api api;

    @Inject
    public LotteryRepository(Api api) {
        this.api = api;
    }

    /**
     * Sends only the header, with no draw number, unlike getLotteryByNo.
     */
    public Observable<Lottery> getLatestLottery() {
        return api.getApi().getHistoryQiang(Constant.DefaultHttpHeader)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public Observable<Lottery> getLotteryByNo(int no) {
        // The single-argument QiangForm carries only the draw number.
        QiangForm form = new QiangForm(no);
        return api.getApi().getLotteryDetail(Constant.DefaultHttpHeader, form)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    public Observable<Page<Lottery>> getLotteries(int pageIndex, int pageSize) {
        // pageIndex and pageSize travel as separate request arguments, not in a form.
        return api.getApi().getLotteries(Constant.DefaultHttpHeader, pageIndex, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    private Observable<Lottery> getLotteryObservable() {
        List<City> list = new ArrayList<>();
        list.add(new City("北京", 38.65f));
        list.add(new City("上海", 35.35f));
        list.add(new City("广州", 36.35f));
        list.add(new City("深圳", 36.33f));
        list.add(new City("成都", 35.21f));
        list.add(new City("杭州", 33.01f));
        list.add(new City("武汉", 43.65f));
        Lottery lottery = new Lottery("5553115", 20210828, list);
        lottery.setRobUsers(new ArrayList<>());
        return Observable.just(lottery);
    }

    /**
     * Builds the same LuckUserForm as getUserRecords but calls getLuckUsers. The parameter order
     * differs: no, hotId, userId here against userId, hotId, no there. Since hotId and userId are
     * both Strings, swapping them still compiles.
     */
    public Observable<Page<LuckUser>> getLuckUsers(int no, String hotId, String userId, int pageIndex, int pageSize) {
        LuckUserForm form = new LuckUserForm();
        form.setNo(no);
        form.setHotId(hotId);
        form.setUserId(userId);
        return api.getApi().getLuckUsers(Constant.DefaultHttpHeader, pageIndex, pageSize, form)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }

    /**
     * Same form and paging as getLuckUsers, sent to getUserRecords.
     */
    public Observable<Page<LuckUser>> getUserRecords(String userId, String hotId, int no, int pageIndex, int pageSize) {
        LuckUserForm form = new LuckUserForm();
        form.setNo(no);
        form.setHotId(hotId);
        form.setUserId(userId);
        return api.getApi().getUserRecords(Constant.DefaultHttpHeader, pageIndex, pageSize, form)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }
    
    /**
     * Paged show list; it sends no form, only the header and the paging arguments.
     */
    public Observable<Page<LuckShow>> getLuckShows(int pageIndex, int pageSize) {
        return api.getApi().getShaiList(Constant.DefaultHttpHeader, pageIndex, pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ResultFunc<>());
    }
}
