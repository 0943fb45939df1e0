/*
 * Drives the SDK the way an app would, inside one Robolectric test. It first makes the main app's
 * service answer the SDK's bind and registers the main app's provider. It then initializes the
 * SDK, creates the service that init started and idles the main looper so the bind completes.
 * After that it exercises a key callback, a mock key request, a system query and a settings round
 * trip, printing each result. The host wiring comes before initMainSDK, and the looper is idled
 * before any manager is used.
 */
package com.syrevik.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.syrevik.main.aidl.sdk.IMainSdkKeyCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.main.provider.MainProvider;
import com.syrevik.mainsdk.core.MainSDKService;
import com.syrevik.mainsdk.manager.InitParams;
import com.syrevik.mainsdk.manager.KeyManager;
import com.syrevik.mainsdk.manager.MainSDKInitializer;
import com.syrevik.mainsdk.manager.SystemManager;
import com.syrevik.mainsdk.provider.BaseProviderHelper;
import com.syrevik.mainsdk.provider.SettingsProviderHelper;
import com.syrevik.mainsdk.release.iface.KeyObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An app that uses the SDK, run under Robolectric against the stand-in main service and provider
 * of stubs/: mvn -q test -Dtest=MainSdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class MainSdkExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // The host's part: the main app's service answers the SDK's bind, its provider the authority.
        Intent bind = new Intent("com.syrevik.main.core.MainService").setPackage("com.syrevik.main");
        // Robolectric answers a bindService for this intent with the binder of a freshly created
        // MainService, so the SDK reaches it without an installed package.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.syrevik.main", MainService.class.getName()),
                Robolectric.buildService(MainService.class).create().get().onBind(bind));
        // Registers the provider under the authority that BaseProviderHelper builds its content
        // URIs from, so the settings calls at the end reach it.
        Robolectric.buildContentProvider(MainProvider.class).create(BaseProviderHelper.AUTHORITY);

        // The listener only prints; SdkTest records the same callbacks and shows them arriving as
        // start, then success.
        MainSDKInitializer.getInstance().initMainSDK(app, new InitParams(), new MainSDKInitializer.MainSdkInitListener() {
            @Override
            public void onMainSdkInitStart() {
                System.out.println("init start");
            }

            @Override
            public void onMainSdkInitFailure(String errMsg) {
                System.out.println("init failure: " + errMsg);
            }

            @Override
            public void onMainSdkInitSuccess() {
                System.out.println("init success");
            }
        });
        // Android creates the service that the initializer asked to start, and runs the main looper.
        Robolectric.buildService(MainSDKService.class, shadowOf(app).getNextStartedService()).create();
        // Runs the queued main-thread work, including the connection callback, so the managers are
        // registered with MainService before the calls below.
        shadowOf(Looper.getMainLooper()).idle();

        KeyManager.getInstance().setTool(new KeyObserver() {
            @Override
            public void onKeyEventChange(int keyCode, int keyAction) {
                System.out.println("key event: keyCode " + keyCode + ", keyAction " + keyAction);
            }
        });
        // Plays the main side by invoking the key callback the SDK registered; KeyManager hands it
        // to the observer above, which prints keyCode 5, keyAction 1.
        MainService.<IMainSdkKeyCallback>callback("key").onKeyEventChange(5, 1);

        KeyManager.getInstance().requestMockKeyEvent(9, 2);
        // MainService records each call it receives, and the newest entry is this request. Its
        // three args are the app's package name, 9 and 2.
        MainService.Call call = MainService.calls().get(MainService.calls().size() - 1);
        System.out.println("main service got " + call.method + "(" + call.args[0] + ", " + call.args[1] + ", " + call.args[2] + ")");

        // Primes what the system area returns for getMainMCUVersion, so the next line prints
        // MCU-1.2.3.
        MainService.answer("system", "getMainMCUVersion", "MCU-1.2.3");
        System.out.println("main MCU version: " + SystemManager.getInstance().getMainMCUVersion());

        SettingsProviderHelper.putInt(app, "day_backlight", 7);
        // The default -1 would print only if no row held the key after the put above.
        System.out.println("setting day_backlight: " + SettingsProviderHelper.getInt(app, "day_backlight", -1));
    }
}
