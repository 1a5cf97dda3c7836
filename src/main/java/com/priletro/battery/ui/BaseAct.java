/*
 * Every screen extends this activity. onCreate optionally makes the window full screen, sets the
 * subclass's layout, binds annotated views, then calls init and initListener, and subscribes to
 * the event bus last. onDestroy unsubscribes and releases the view binding before the activity
 * goes away.
 */
package com.priletro.battery.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.event.MessageEvent;
import app.bluetooth.kit.EventBusHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: sets the layout, binds its views, runs init and initListener, and
 * receives MessageEvents on the main thread while needEventBus() is true.
 */
public abstract class BaseAct extends FragmentActivity {
    public Activity activity;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public void init() {
    }

    public void initListener() {
    }

    public boolean needEventBus() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife finds views in the layout just
        // set; init and initListener come after it, so they can use the bound fields.
        unbinder = ButterKnife.bind(this);
        init();
        initListener();
        if (needEventBus()) {
            // Registering last means no event reaches onMessage before init has run.
            EventBusHelper.registerSubscriber(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregisterSubscriber(this);
        // unbinder is assigned in onCreate, so this line relies on onCreate having reached the
        // bind call.
        unbinder.unbind();
        super.onDestroy();
    }
}
