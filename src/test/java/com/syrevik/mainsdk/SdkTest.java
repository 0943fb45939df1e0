/*
 * Base class for SDK tests. Before each test it resets MainService, registers MainProvider and the
 * service binder with Robolectric, and calls initMainSDK with a listener that records its events.
 * It then starts MainSDKService and idles the main looper so the SDK is connected. Subclasses can
 * override startSdk to separate these steps. assertLastCall and callCount inspect the calls
 * MainService recorded.
 */
package com.syrevik.mainsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.syrevik.main.core.MainService;
import com.syrevik.main.provider.MainProvider;
import com.syrevik.mainsdk.core.MainSDKService;
import com.syrevik.mainsdk.manager.InitParams;
import com.syrevik.mainsdk.manager.MainSDKInitializer;
import com.syrevik.mainsdk.provider.BaseProviderHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK as an app does, against the stand-in main service and provider.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {
    protected Application app;
    /**
     * Listener events in arrival order, each being start, success or failure.
     */
    protected final List<String> initEvents = new ArrayList<>();

    @Before
    public void startSdk() {
        // initSdk must come first, because connect creates the service from the start request that
        // initMainSDK queued.
        initSdk();
        connect();
    }

    /** Registers the stand-ins as the host would and calls initMainSDK. */
    protected void initSdk() {
        app = RuntimeEnvironment.getApplication();
        // MainService's state is reached through static methods, so it is cleared here to keep
        // each test's callbacks and calls its own.
        MainService.reset();
        Robolectric.buildContentProvider(MainProvider.class).create(BaseProviderHelper.AUTHORITY);
        Intent bind = new Intent("com.syrevik.main.core.MainService").setPackage("com.syrevik.main");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.syrevik.main", MainService.class.getName()),
                Robolectric.buildService(MainService.class).create().get().onBind(bind));
        MainSDKInitializer.getInstance().initMainSDK(app, new InitParams(), new MainSDKInitializer.MainSdkInitListener() {
            @Override
            public void onMainSdkInitStart() {
                initEvents.add("start");
            }

            @Override
            public void onMainSdkInitFailure(String errMsg) {
                initEvents.add("failure");
            }

            @Override
            public void onMainSdkInitSuccess() {
                initEvents.add("success");
            }
        });
    }

    /** Creates the service that initMainSDK asked to start and lets it bind. */
    protected void connect() {
        // getNextStartedService pops the intent that initMainSDK passed to startService.
        Robolectric.buildService(MainSDKService.class, shadowOf(app).getNextStartedService()).create();
        // Idling delivers the connection callback, after which the managers register with
        // MainService.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that the last call that reached the stand-in is this one. */
    protected static void assertLastCall(String area, String method, Object... args) {
        List<MainService.Call> calls = MainService.calls();
        // With no recorded call, this throws IndexOutOfBoundsException instead of failing an
        // assertion.
        MainService.Call call = calls.get(calls.size() - 1);
        assertEquals(area + "." + method, call.area + "." + call.method);
        // assertArrayEquals compares nested arrays by content, so a byte[] argument matches an
        // equal array.
        assertArrayEquals(args, call.args);
    }

    protected static int callCount() {
        return MainService.calls().size();
    }
}
