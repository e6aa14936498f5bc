/*
 * Gives every view model four lazily created LiveData channels, which a screen observes for its
 * spinner, pull-to-refresh state, close request and toast text. Subclasses should reach them
 * through the getters, because each field stays null until its getter has run once.
 */
package com.zendanix.dhs.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the view models: loading, refreshing, finish and toast states for the screen. Each
 * LiveData is created on first use by its getter; until then its field is null.
 */
public class BaseViewModel extends ViewModel {
    /**
     * Subclasses that post to one of these fields directly must call its getter first, or the
     * field is still null.
     */
    protected MutableLiveData<Boolean> loading;
    protected MutableLiveData<Boolean> refreshing;
    protected MutableLiveData<Boolean> finish;
    protected MutableLiveData<String> toast;

    /**
     * Each getter returns the same instance on every later call, so observers and posters share
     * one LiveData.
     */
    public MutableLiveData<Boolean> getLoading() {
        if (loading == null) {
            loading = new MutableLiveData<>();
        }
        return loading;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        if (refreshing == null) {
            refreshing = new MutableLiveData<>();
        }
        return refreshing;
    }

    public MutableLiveData<Boolean> getFinish() {
        if (finish == null) {
            finish = new MutableLiveData<>();
        }
        return finish;
    }

    public MutableLiveData<String> getToast() {
        if (toast == null) {
            toast = new MutableLiveData<>();
        }
        return toast;
    }
}
