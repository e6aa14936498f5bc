/*
 * Loads lottery data from LotteryRepository, exposes it as lazily created LiveData for the lottery
 * screens, and offers navigation helpers built on ARouter routes. Each load subscribes with a
 * SimpleObserver whose next posts the result and whose error only logs the code, so a failure
 * leaves the current value in place. Paged loads derive the page index from the page already held:
 * refresh or no page yet means page 1, otherwise the held index plus one. The user-specific loads
 * return early when no user is signed in.
 */
package com.zendanix.dhs.ui.lottery;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendanix.dhs.Constant;
import com.zendanix.dhs.base.BaseViewModel;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.goods.Code;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.luck.Lottery;
import com.zendanix.dhs.model.luck.LuckShow;
import com.zendanix.dhs.model.luck.LuckUser;
import com.zendanix.dhs.repo.LotteryRepository;
import com.zendanix.dhs.util.Utils;
import com.zendanix.dhs.util.rxjava.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class LotteryViewModel extends BaseViewModel {

    @Inject
    LotteryRepository lotteryRepo;

    /**
     * Shared by loadUserLucks, loadUserRecords and loadUserLuckRecords; each replaces whatever the
     * others posted last.
     */
    private MutableLiveData<Page<LuckUser>> userLuckRecord;
    private MutableLiveData<Lottery> lottery;

    private MutableLiveData<Page<Lottery>> lotteries;

    private MutableLiveData<Page<LuckShow>> luckUsers;
    private MutableLiveData<Page<LuckShow>> luckShows;

    @Inject
    public LotteryViewModel(LotteryRepository lotteryRepo) {
        this.lotteryRepo=lotteryRepo;
    }

    /**
     * Created on first call so every caller observes and posts to the same instance; the other
     * getters follow the same pattern.
     */
    public MutableLiveData<Lottery> getLottery() {
        if(lottery==null){
            lottery=new MutableLiveData<>();
        }
        return lottery;
    }

    public MutableLiveData<Page<LuckUser>> getUserLuckRecord() {
        if(userLuckRecord==null){userLuckRecord=new MutableLiveData<>();}
        return userLuckRecord;
    }

    public MutableLiveData<Page<Lottery>> getLotteries() {
        if(lotteries==null){
            lotteries=new MutableLiveData<>();
        }
        return lotteries;
    }

    public MutableLiveData<Page<LuckShow>> getLuckUsers() {
        if(luckUsers==null){
            luckUsers=new MutableLiveData<>();
        }
        return luckUsers;
    }

    public MutableLiveData<Page<LuckShow>> getLuckShows() {
        if(luckShows==null){
            luckShows=new MutableLiveData<>();
        }
        return luckShows;
    }

    /**
     * Used when no draw number is known; the result goes to the same lottery LiveData that
     * loadLottery feeds.
     */
    public void loadLastLottery(){
        lotteryRepo.getLatestLottery().subscribe(new SimpleObserver<Lottery>() {
            @Override
            public void error(int code, String msg) {
                Log.e("lotteryViewModel","error loading lottery:"+code);
            }

            @Override
            public void next(Lottery response) {
                // postValue lets next run off the main thread; observers receive the value later
                // on the main thread.
                getLottery().postValue(response);
            }
        });
    }

    public void loadLottery(int no){
        lotteryRepo.getLotteryByNo(no).subscribe(new SimpleObserver<Lottery>() {
            @Override
            public void error(int code, String msg) {
                Log.e("lotteryViewModel","error loadLottery:"+code);
            }

            @Override
            public void next(Lottery response) {
                getLottery().postValue(response);
            }
        });
    }

    public void loadLuckShows(boolean refresh) {
        // Example: holding page 2 with refresh false requests page 3; refresh true always requests
        // page 1.
        int target = 1;
        Page<LuckShow> curr = getLuckShows().getValue();
        if (!refresh && curr != null) {
            target = curr.getPageIndex() + 1;
        }
        // The loading flag is raised only for page 1; doFinally clears it.
        if (target == 1) {
            getLoading().postValue(true);
        }
        lotteryRepo.getLuckShows(target,10).doFinally(() -> getLoading().postValue(false)).subscribe(new SimpleObserver<Page<LuckShow>>() {
            @Override
            public void error(int code, String msg) {
                Log.e("lotteryViewModel","error loading LuckShow:"+code);
            }

            @Override
            public void next(Page<LuckShow> response) {
                // Results accumulate in the held Page: a refresh empties its list first, otherwise
                // the new items are appended after the old ones, and the same object is posted
                // again.
                Page<LuckShow> value=getLuckShows().getValue();
                if(value == null){
                    // With nothing held yet, starts from a page built with index 1 and size 10.
                    value=new Page<>(1,10);
                }
                if (refresh) {
                    value.setData(new ArrayList<>());
                }
                // A null response posts nothing.
                if(response!=null) {
                    value.getData().addAll(response.getData());
                    value.copy(response);
                    getLuckShows().postValue(value);
                }
            }
        });
    }

    public void loadUserLucks(boolean refresh){
        // Without a signed-in user nothing is requested and no loading flag is raised.
        if(Constant.LOGIN_USER ==null) return;
        int pageIndex=1;
        Page<LuckUser> curr = getUserLuckRecord().getValue();
        if(!refresh&&curr!=null){
            pageIndex=curr.getPageIndex()+1;
        }
        if(pageIndex==1){
            getLoading().postValue(true);
        }
        // Each response replaces userLuckRecord instead of being appended; pages hold 10 entries.
        lotteryRepo.getLuckUsers(0,"", Constant.LOGIN_USER.getId(),pageIndex,10).doFinally(()->getLoading().postValue(false)).subscribe(new SimpleObserver<Page<LuckUser>>() {
            @Override
            public void error(int code, String msg) {
                Log.e("lotteryViewModel","error loading LuckShow:"+code);
            }

            @Override
            public void next(Page<LuckUser> response) {
               getUserLuckRecord().postValue(response);
            }
        });
    }

    public void loadUserRecords(boolean refresh){
        if(Constant.LOGIN_USER ==null) return;
        int pageIndex=1;
        Page<LuckUser> curr = getUserLuckRecord().getValue();
        if(!refresh&&curr!=null){
            pageIndex=curr.getPageIndex()+1;
        }
        if(pageIndex==1){
            getLoading().postValue(true);
        }
        // Same paging as loadUserLucks, but through getUserRecords with 20 entries per page.
        lotteryRepo.getUserRecords(Constant.LOGIN_USER.getId(),"",0,pageIndex,20).doFinally(()->getLoading().postValue(false)).subscribe(new SimpleObserver<Page<LuckUser>>() {
            @Override
            public void error(int code, String msg) {
                Log.e("lotteryViewModel","error loading LuckShow:"+code);
            }

            @Override
            public void next(Page<LuckUser> response) {
                getUserLuckRecord().postValue(response);
            }
        });
    }

    public void loadUserLuckRecords(int no){
        if(Constant.LOGIN_USER ==null) return;
        // Fetches the user's entries for draw no as one page of up to 200, so observeUserRecord
        // receives them in a single update.
        lotteryRepo.getLuckUsers(no,"", Constant.LOGIN_USER.getId(),1,200).doFinally(()->getLoading().postValue(false)).subscribe(new SimpleObserver<Page<LuckUser>>() {
            @Override
            public void error(int code, String msg) {
                Log.e("lotteryViewModel","error loading LuckShow:"+code);
            }

            @Override
            public void next(Page<LuckUser> response) {
                getUserLuckRecord().postValue(response);
            }
        });
    }

    public void loadLotteries(boolean refresh) {
        // Only a refresh raises the spinner flag; doFinally lowers it after completion or error.
        if (refresh) {
            getRefreshing().postValue(true);
        }
        int pageIndex = 1;
        Page<Lottery> curPage = getLotteries().getValue();
        if(!refresh&&curPage!=null) {
            pageIndex=curPage.getPageIndex() + 1;
        }
        // 20 draws per page; each response replaces the posted page, so clickLottery positions
        // refer to the latest page only.
        lotteryRepo.getLotteries(pageIndex,20).doFinally(()-> getRefreshing().setValue(false)).subscribe(new SimpleObserver<Page<Lottery>>() {
            @Override
            public void error(int code, String msg) {
                Log.e("lotteryViewModel","error loading lottery history:"+code);
            }

            @Override
            public void next(Page<Lottery> response) {
              getLotteries().postValue(response);
            }
        });
    }

    public void loadLuckUsers(boolean refresh) {
        int pageIndex = 1;
        if (!refresh && getLuckUsers().getValue() != null) {
            pageIndex = getLuckUsers().getValue().getPageIndex() + 1;
        }
        // Passes draw number 0 and empty strings for the filter arguments, where loadUserLucks
        // passes the signed-in user's id.
        lotteryRepo.getLuckUsers(0,"","",pageIndex, 10).subscribe(new SimpleObserver<Page<LuckUser>>() {
            @Override
            public void error(int code, String msg) {
                Log.e("lotteryViewModel","error loadLuckUsers:"+code);
            }

            @Override
            public void next(Page<LuckUser> response) {
                // Rebuilds the response as a Page of LuckShow: the paging fields are copied one by
                // one, and each LuckUser becomes a LuckShow with a nested Code and QiangGoods
                // holding its code, draw number and goods fields.
                Page<LuckShow> page=new Page<>();
                page.setPageIndex(response.getPageIndex());
                page.setPageSize(response.getPageSize());
                page.setTotal(response.getTotal());
                page.setPages(response.getPages());
                List<LuckShow> luckShows=new ArrayList<>();
                for (LuckUser user:
                     response.getData()) {
                    LuckShow luckShow=new LuckShow();
                    luckShow.setUserName(user.getUserName());
                    luckShow.setAvator(user.getAvatar());
                    Code code=new Code();
                    code.setCode(user.getCode());
                    code.setNo(user.getNo());
                    luckShow.setRobCode(code);
                    QiangGoods qiangGoods=new QiangGoods();
                    qiangGoods.setHotId(user.getHotId());
                    qiangGoods.setGoodsId(user.getGoodsId());
                    qiangGoods.setMainPic(user.getMainPic());
                    qiangGoods.setTitle(user.getGoodsName());
                    qiangGoods.setQiangPrice(user.getPrice());
                    luckShow.setGoods(qiangGoods);
                    luckShow.setLuckyType(user.getLuckyType());
                    luckShows.add(luckShow);
                }
                page.setData(luckShows);
                getLuckUsers().postValue(page);
            }
        });
    }

    public void go2GoodsDetail(QiangGoods goods){
        // The goods object travels as the "goods" route parameter of the "/goods/detail" screen.
        ARouter.getInstance().build("/goods/detail").withObject("goods",goods).navigation();
    }

    public void go2History(){
        ARouter.getInstance().build("/lottery/history").navigation();
    }

    public void go2Rule(){
        // Opens the rule page through Utils.go2h5 with its address and title.
        Utils.go2h5("http://203.0.113.10/ruleIntro/","开奖规则");
    }

    public void clickLottery(int pos){
        // Reads the field directly, so getLotteries must have run first, as LotteryHistoryActivity
        // does in onCreate; the checks ignore a missing page or a position outside its data.
        Page<Lottery> page=lotteries.getValue();
        if(page!=null&&page.getData()!=null&&page.getData().size()>pos){
            Lottery lottery=page.getData().get(pos);
            ARouter.getInstance().build("/lottery/detail").withObject("lottery",lottery).navigation();
        }
    }

}
