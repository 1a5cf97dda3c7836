/*
 * Base fragment for pages. onCreateView inflates, binds and initialises the page, may load it, and
 * subscribes. setUserVisibleHint records visibility and loads again once the views exist.
 * onDestroyView unsubscribes, unbinds and clears isInit. isVisible and isInit together make sure
 * lazyLoad never runs against views that are not bound.
 */
package com.priletro.battery.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.EventBusHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every page: inflates the layout, binds its views and runs initView. lazyLoad runs once
 * the views exist and again each time the page becomes visible in its pager; a page that is not
 * lazy also loads when its views are made, visible or not. Events arrive on the main thread while
 * isEventBusEnabled() is true.
 */
public abstract class BaseFm extends Fragment {
    public Context mContext;
    public View mView;
    public Unbinder unbinder;
    public Dialog mLoadingDialog;
    /**
     * Only setUserVisibleHint sets this, so it stays false for a page that is never shown in a
     * pager.
     */
    public boolean isVisible;
    /**
     * This is true from the end of view creation until onDestroyView.
     */
    public boolean isInit;
    public boolean isFirst = true;

    public abstract int getLayoutId();

    public void initView() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    public void lazyLoad() {
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Does nothing when no dialog was ever set or the dialog is already hidden.
     */
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The view is not attached to the container here; the fragment machinery attaches the
        // returned view itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        // Setting isInit here lets later visibility hints load; a hint that arrived earlier only
        // stored isVisible.
        isInit = true;
        // For example, a page that is not lazy always loads here. A lazy page loads here only if
        // setUserVisibleHint(true) came before its views existed; otherwise it waits for that
        // hint.
        if (!isLazyLoad() || isVisible) {
            lazyLoad();
        }
        if (isEventBusEnabled()) {
            EventBusHelper.registerSubscriber(this);
        }
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // A hint that arrives before onCreateView only records visibility, and the load is
        // deferred to onCreateView. Each later true hint while the views exist loads again.
        if (isVisible && isInit) {
            lazyLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
    }

    /**
     * A sticky subscriber receives the latest sticky MessageEvent when it registers, which happens
     * right after the load in onCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyMessage(MessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListMessage(DeviceListEvent event) {
    }

    @Override
    public void onDestroyView() {
        EventBusHelper.unregisterSubscriber(this);
        unbinder.unbind();
        // Clearing isInit stops a later visibility hint from loading into views that are no longer
        // bound.
        isInit = false;
        super.onDestroyView();
    }
}
