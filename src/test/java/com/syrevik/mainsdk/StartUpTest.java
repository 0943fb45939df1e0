/*
 * Checks the SDK before and while it connects. It covers initMainSDK's argument checks, and shows
 * that a manager created before the bind registers once the bind happens. A manager created after
 * the bind registers right away. startSdk skips connect so each test chooses when the bind
 * happens.
 */
package com.syrevik.mainsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.manager.InitParams;
import com.syrevik.mainsdk.manager.KeyManager;
import com.syrevik.mainsdk.manager.LbsManager;
import com.syrevik.mainsdk.manager.MainSDKInitializer;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Runs in a sandbox of its own (its own instrumented packages), where no manager exists yet.
 */
@Config(instrumentedPackages = "com.syrevik.mainsdk.manager")
public class StartUpTest extends SdkTest {

    @Override
    public void startSdk() {
        initSdk();
    }

    @Test
    public void badArgumentsAreRefused() {
        MainSDKInitializer initializer = MainSDKInitializer.getInstance();
        // A null context or null params fail with IllegalArgumentException; a context that is not
        // the Application fails with a RuntimeException.
        assertThrows(IllegalArgumentException.class, () -> initializer.initMainSDK(null, new InitParams(), null));
        assertThrows(IllegalArgumentException.class, () -> initializer.initMainSDK(app, null, null));
        assertThrows(RuntimeException.class, () -> initializer.initMainSDK(app.getBaseContext(), new InitParams(), null));
    }

    @Test
    public void listenerHearsStartThenSuccessAndManagersRegister() {
        // Not ready yet, because MainSDKService has not been created or bound.
        assertFalse(MainServiceProxyConnector.getInstance().isServiceReady());
        KeyManager.getInstance();
        // The manager exists but has not registered, since no bind has happened.
        assertNull(MainService.callback("key"));

        connect();
        // Start comes before success, and no failure is reported.
        assertEquals("[start, success]", initEvents.toString());
        assertNotNull(MainService.callback("key"));
        assertEquals(app.getPackageName(), MainService.callbackPackage("key"));

        LbsManager.getInstance();
        // Once connected, a newly created manager registers immediately, with no further idle.
        assertNotNull(MainService.callback("lbs"));
    }
}
