/*
 * Holds the home category list as LiveData and fills it from GoodsRepository.getQiangCategory().
 * The LiveData is created lazily by getCategories(), so a load that finishes before that call is
 * discarded.
 */
package com.zendanix.dhs.ui.home;

import androidx.lifecycle.MutableLiveData;

import com.zendanix.dhs.base.BaseViewModel;
import com.zendanix.dhs.model.goods.QiangCategory;
import com.zendanix.dhs.repo.GoodsRepository;
import com.zendanix.dhs.util.rxjava.SimpleObserver;

import java.util.List;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel {

    private GoodsRepository goodsRepository;
    private MutableLiveData<List<QiangCategory>> categories;

    @Inject
    public HomeViewModel(GoodsRepository goodsRepository) {
        this.goodsRepository = goodsRepository;
    }

    public MutableLiveData<List<QiangCategory>> getCategories() {
        if (categories == null) {
            categories = new MutableLiveData<>();
        }
        return categories;
    }

    public void loadCategories() {
        // Uses postValue for both outcomes, so the result may be delivered from any thread.
        goodsRepository.getQiangCategory().subscribe(new SimpleObserver<List<QiangCategory>>() {
            @Override
            public void error(int code, String msg) {
                // The error text goes only to the toast LiveData inherited from BaseViewModel, and
                // only if that field is set.
                if (toast != null) {
                    toast.postValue("加载商品分类失败:" + code + "msg=" + msg);
                }
            }

            @Override
            public void next(List<QiangCategory> response) {
                if (categories != null) {
                    categories.postValue(response);
                }
            }
        });
    }
}
