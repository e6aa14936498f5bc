/*
 * Holds the state behind the goods screens as lazily created LiveData and fills it from
 * GoodsRepository and UserRepository through Rx requests whose results are posted back. One group
 * pages a category list: refresh and loadGoodsList build a form, loadGoods picks the repository
 * call by type, and load either replaces or appends to the held response. A second group pages
 * flash-sale items, keeps the item being viewed, and sends rob and star requests that update that
 * item in place. Loading and toast values from BaseViewModel report progress and errors, though
 * several error handlers are empty and leave state as it was.
 */
package com.zendanix.dhs.ui.gou;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendanix.dhs.Constant;
import com.zendanix.dhs.base.BaseViewModel;
import com.zendanix.dhs.model.Banner;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.dataoke.GoodsListResponse;
import com.zendanix.dhs.model.dataoke.form.GoodsListForm;
import com.zendanix.dhs.model.dataoke.form.TransformLinkForm;
import com.zendanix.dhs.model.goods.Code;
import com.zendanix.dhs.model.goods.Goods;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.goods.TransformLink;
import com.zendanix.dhs.repo.GoodsRepository;
import com.zendanix.dhs.repo.UserRepository;
import com.zendanix.dhs.util.Utils;
import com.zendanix.dhs.util.rxjava.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 物品ViewModel
 */
public class GoodsViewModel extends BaseViewModel {
    final GoodsRepository goodsRepo;
    final UserRepository userRepo;
    private MutableLiveData<List<Banner>> banners;


    /**
     * Latest category-list response; after page 1 it stays the same object, grown by each later
     * page.
     */
    private MutableLiveData<GoodsListResponse> goodsList;
    /**
     * Holds only the newest flash-sale page; its page index sets the next page number to request.
     */
    private MutableLiveData<Page<QiangGoods>> qiangGoods;
    private MutableLiveData<QiangGoods> qiang;
    private MutableLiveData<Code> qiangResult;
    private MutableLiveData<TransformLink> transform;


    @Inject
    public GoodsViewModel(GoodsRepository goodsRepo, UserRepository userRepo) {
        this.goodsRepo = goodsRepo;
        this.userRepo = userRepo;
    }

    /**
     * Category codes accepted by loadGoods; GouFragment's pager passes position + 1, so tab 0 maps
     * to TYPE_BAO.
     */
    public static final int TYPE_BAO = 1;
    public static final int TYPE_JU = 2;
    public static final int TYPE_DAY = 3;
    public static final int TYPE_NINE = 4;

    /**
     * Page id "1" is what load treats as a reset: the response replaces the held list instead of
     * being appended.
     */
    public void refresh(int type) {
        GoodsListForm form = new GoodsListForm();
        form.setPageId("1");
        loadGoods(type, form);
    }

    /**
     * Reads goodsList directly, so getGoodsList must have been called first. Paging relies on the
     * server returning the next page id in each response; with nothing held yet the page id is
     * left unset.
     */
    public void loadGoodsList(int type) {
        GoodsListForm form = new GoodsListForm();
        if (goodsList.getValue() != null) {
            form.setPageId(goodsList.getValue().getPageId());
        }
        loadGoods(type, form);
    }

    private void loadGoods(int type, GoodsListForm form) {
        switch (type) {
            case TYPE_BAO:
                load(goodsRepo.listBaopin(form), form);
                break;
            case TYPE_JU:
                // Only this branch sets the form flag to 1 before the shared listGoods call.
                form.setJuHuaSuan(1);
                load(goodsRepo.listGoods(form), form);
                break;
            case TYPE_DAY:
                load(goodsRepo.listLive(form), form);
                break;
            // A type matching no case sends no request, and the list keeps its value.
            case TYPE_NINE:
                load(goodsRepo.listNine(form), form);
        }
    }

    private void load(Observable<GoodsListResponse> request, GoodsListForm form) {
        request.subscribe(new SimpleObserver<GoodsListResponse>() {
            @Override
            public void next(GoodsListResponse response) {
                // A response arriving before getGoodsList has created the LiveData is dropped.
                if (goodsList == null) return;
                // The first response and a refreshed page 1 are posted as is. Later ones update the
                // page id and total and append to the held list, then repost it so observers fire.
                if (goodsList.getValue() == null || "1".equals(form.getPageId())) {
                    goodsList.postValue(response);
                } else {
                    GoodsListResponse value = goodsList.getValue();
                    // Appending changes the held object: with 20 items held and a page of 20
                    // arriving, the reposted value holds 40 and carries the new page id.
                    value.setPageId(response.getPageId());
                    value.setTotalNum(response.getTotalNum());
                    value.getList().addAll(response.getList());
                    goodsList.postValue(value);
                }
            }

            @Override
            public void error(int code, String msg) {
                // Posting false lets GoodsListFragment stop the spinner and, if a load-more was
                // running, mark it failed.
                getRefreshing().postValue(false);
                getToast().postValue(String.format("请求失败：%s(%d),请稍后重试",msg,code));
            }
        });
    }

    public MutableLiveData<Code> getQiangResult() {
        if (qiangResult == null) {
            qiangResult = new MutableLiveData<>();
        }
        return qiangResult;
    }

    public void loadQiangDetail(QiangGoods g) {
        if (g == null) return;
        // The summary item is posted at once so the screen can show it while the detail loads; the
        // detail response then replaces it.
        getQiang().postValue(g);
        goodsRepo.getQiangDetail(g).subscribe(new SimpleObserver<QiangGoods>() {
            @Override
            public void next(QiangGoods response) {
                if (qiang != null) {
                    qiang.postValue(response);
                }
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    public void loadRecommendQiang(String goodsId) {
        // Type 2 with a goods id and no category; refresh is false, so the page index continues
        // from whatever page qiangGoods holds.
        load(false, 2, "", goodsId);
    }

    public void loadQiangGoods(String categoryId, boolean refresh) {
        load(refresh, 1, categoryId, "");
    }

    /**
     * Same paging as the private load overload, with list type 4, no category or goods id, and
     * pages of 10.
     */
    public void loadFavoriteGoods(boolean refresh) {
        Page<QiangGoods> page = getQiangGoods().getValue();
        int index = 1;
        if (!refresh && page != null) {
            index = page.getPageIndex() + 1;
        }
        goodsRepo.listQiang(4, "", "", index, 10).subscribe(new SimpleObserver<Page<QiangGoods>>() {
            @Override
            public void next(Page<QiangGoods> response) {
                getQiangGoods().postValue(response);
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    /**
     * The page index is 1 on refresh or when nothing is held, else the held index plus one: a held
     * index of 3 asks for page 4 with size 10. The response replaces the held page, so observers
     * see one page at a time.
     */
    private void load(boolean refresh, int type, String categoryId, String goodsId) {
        Page<QiangGoods> page = getQiangGoods().getValue();
        int index = 1;
        if (!refresh && page != null) {
            index = page.getPageIndex() + 1;
        }
        goodsRepo.listQiang(type, categoryId, goodsId, index, 10).subscribe(new SimpleObserver<Page<QiangGoods>>() {
            @Override
            public void next(Page<QiangGoods> response) {
                getQiangGoods().postValue(response);
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    public void goQiangDetail(QiangGoods g) {
        ARouter.getInstance().build("/goods/detail")
                .withObject("goods", g)
                .navigation();

    }

    public MutableLiveData<GoodsListResponse> getGoodsList() {
        if (goodsList == null) {
            goodsList = new MutableLiveData<>();
        }
        return goodsList;
    }

    public MutableLiveData<Page<QiangGoods>> getQiangGoods() {
        if (qiangGoods == null) {
            qiangGoods = new MutableLiveData<>();
        }
        return qiangGoods;
    }

    public MutableLiveData<QiangGoods> getQiang() {
        if (qiang == null) {
            qiang = new MutableLiveData<>();
        }
        return qiang;
    }

    public MutableLiveData<TransformLink> getTransform() {
        if (transform == null) {
            transform = new MutableLiveData<>();
        }
        return transform;
    }

    /**
     * Does nothing unless an item is being viewed. On success the returned code goes to
     * qiangResult and is appended to the item's user robs list, which is created if null, and the
     * item is reposted so observers redraw.
     */
    public void rob(){
        QiangGoods goods = getQiang().getValue();
        if (goods != null) {
            getLoading().postValue(true);
            goodsRepo.qiangGoods(goods.getGoodsId(),goods.getId(),goods.getNo())
                .subscribe(new SimpleObserver<Code>() {
                    @Override
                    public void error(int code, String msg) {
                        getLoading().postValue(false);
                        getToast().postValue(String.format("抢购失败（%d）,请稍后重试",code));
                    }

                    @Override
                    public void next(Code response) {
                        getLoading().postValue(false);
                        if (response!=null) {
                            getQiangResult().postValue(response);
                            QiangGoods value = getQiang().getValue();
                            if (value != null) {
                                if (value.getUserRobs() == null) {
                                    value.setUserRobs(new ArrayList<>());
                                }
                                value.getUserRobs().add(response);
                                getQiang().postValue(value);
                            }
                        }
                    }
                });

        }
    }

    public void getTransformLink(String goodsId){
        getLoading().postValue(true);
        TransformLinkForm form = new TransformLinkForm(goodsId,"");
        // doFinally clears the loading flag after both success and error, so neither callback has
        // to.
        goodsRepo.transformLink(form).doFinally(() -> getLoading().postValue(false))
                .subscribe(new SimpleObserver<TransformLink>() {
                    @Override
                    public void error(int code, String msg) {
                        getToast().postValue(String.format("请求失败：%s(%d),请稍后重试",msg,code));
                    }

                    @Override
                    public void next(TransformLink response) {
                        if (response!=null){
                            // Unlike the postValue calls elsewhere, setValue notifies at once and
                            // must be called on the main thread.
                            getTransform().setValue(response);
                        }
                    }
                });
    }

    /**
     * The position indexes the held list directly; with no response yet the tap does nothing.
     */
    public void go2Taobao(int position) {
        GoodsListResponse response = getGoodsList().getValue();
        if (response!=null){
            Goods goods = response.getList().get(position);
            getTransformLink(goods.getGoodsId());
        }
    }

    public MutableLiveData<List<Banner>> getBanners() {
        if (banners == null) {
            banners = new MutableLiveData<>();
        }
        return banners;
    }

    public void loadBanners(int position) {
        userRepo.getBanners(position).subscribe(new SimpleObserver<List<Banner>>() {
            @Override
            public void next(List<Banner> response) {
                getBanners().postValue(response);
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    public void go2Rule() {
        Utils.go2h5("http://203.0.113.10/ruleIntro/","开奖规则");
    }

    /**
     * Needs a logged-in user; otherwise it shows a toast and opens login with 0. The request asks
     * for the opposite of the item's current star state, and on success flips that flag on the
     * same object and reposts it.
     */
    public void star() {
        if (Constant.LOGIN_USER==null){
            getToast().postValue("请先登录");
            Utils.go2Login(0);
            return;
        }
        QiangGoods goods = getQiang().getValue();
        if (goods!=null){
            getLoading().postValue(true);
            goodsRepo.starGoods(goods.getHotId(),!goods.isStar())
                .doFinally(() -> getLoading().postValue(false))
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void error(int code, String msg) {
                        getToast().postValue(String.format("请求失败(%d),请稍后重试",code));
                    }

                    @Override
                    public void next(String response) {
                        goods.setStar(!goods.isStar());
                        getQiang().postValue(goods);
                    }
                });
        }
    }
}
