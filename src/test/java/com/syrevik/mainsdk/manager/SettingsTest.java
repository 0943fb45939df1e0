/*
 * Checks SettingsManager. Requests should reach the "settings" server, an answered query should
 * return the set value, and callbacks should reach tools. It also checks that car-type names from
 * the service resolve against a loaded CarTypeConfig, that the aux status query merges the answers
 * of several tools, and that car brand and UI layout come from system properties. Tools are
 * removed at the end of each test that sets them.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.syrevik.main.aidl.sdk.IMainSdkSettingsCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.SettingsObserver;
import com.syrevik.pojo.CarTypeConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;

public class SettingsTest extends SdkTest {
    /**
     * Gson parses two car types from this JSON: the first with only type and brand, the second
     * with every field filled.
     */
    private static final CarTypeConfig CAR_TYPES = new Gson().fromJson("{\"carType\":["
            + "{\"carType\":\"A1\",\"carBrand\":\"Lynx\"},"
            + "{\"carType\":\"B2\",\"carBrand\":\"Orca\",\"carSerial\":\"S\",\"carYear\":\"2019\",\"country\":\"NO\","
            + "\"touchType\":\"T\",\"refitType\":\"R\",\"uiType\":\"U\"}]}", CarTypeConfig.class);

    @Test
    public void requestsReachTheServiceAndCallbacksReachTools() throws Exception {
        SettingsManager settings = SettingsManager.getInstance();
        settings.requestSetDeviceLockEnable(true);
        assertLastCall("settings", "requestSetDeviceLockEnable", true);
        settings.requestSetCarType(CAR_TYPES.getCarType().get(1));
        // The bean is sent as one string array in field order: type, brand, serial, year, country,
        // touch, refit, UI. Without the cast to Object, the String[] would be spread as the
        // varargs themselves instead of passed as one argument.
        assertLastCall("settings", "requestSetCarType",
                (Object) new String[]{"B2", "Orca", "S", "2019", "NO", "T", "R", "U"});
        // A voice-button request with an empty first argument and a navi-app request with a null
        // package are both dropped, so the count stays at the two calls above.
        settings.requestConfigVoiceButton("", "Voice", null);
        settings.requestConfigDefaultNaviApp(null, "Navi");
        assertEquals(2, callCount());
        settings.requestConfigDefaultNaviApp("com.nav", "com.nav.Main");
        assertLastCall("settings", "requestConfigDefaultNaviApp", "com.nav", "com.nav.Main");
        MainService.answer("settings", "getAdbMode", 2);
        assertEquals(2, settings.getAdbMode());

        List<String> events = new ArrayList<>();
        SettingsObserver tool = new SettingsObserver() {
            @Override
            public void onAdbModeChange(int mode) {
                events.add("adb " + mode);
            }
        };
        settings.setTool(tool);
        MainService.<IMainSdkSettingsCallback>callback("settings").onAdbModeChange(1);
        assertEquals("[adb 1]", events.toString());
        settings.removeTool(tool);
    }

    @Test
    public void carTypeIsResolvedFromTheLoadedConfig() throws Exception {
        List<CarTypeConfig.CarTypeBean> beans = new ArrayList<>();
        SettingsObserver tool = new SettingsObserver() {
            @Override
            public void onSetCarType(CarTypeConfig.CarTypeBean bean) {
                beans.add(bean);
            }
        };
        SettingsManager.getInstance().setTool(tool);
        IMainSdkSettingsCallback callback = MainService.callback("settings");
        // With no config loaded "B2" cannot be resolved, and with the config the unknown "Z9"
        // matches nothing, so the tool hears neither.
        SettingsManager.getInstance().setCarTypeConfig(null);
        callback.onSetCarType(new String[]{"B2"});
        SettingsManager.getInstance().setCarTypeConfig(CAR_TYPES);
        callback.onSetCarType(new String[]{"Z9"});
        assertEquals(0, beans.size());
        // Only the first entry is matched; "B2" resolves to the very bean at index 1 of the loaded
        // config, not a copy.
        callback.onSetCarType(new String[]{"B2", "ignored"});
        assertEquals(1, beans.size());
        assertSame(CAR_TYPES.getCarType().get(1), beans.get(0));
        SettingsManager.getInstance().removeTool(tool);
    }

    @Test
    public void auxStatusIsTheFirstPositiveAnswerOfTheTools() throws Exception {
        List<SettingsObserver> tools = new ArrayList<>();
        for (int status : new int[]{-1, 0, 3, 5}) {
            SettingsObserver tool = new SettingsObserver() {
                @Override
                public int onRequestGetAuxStatusWithoutUI() {
                    return status;
                }
            };
            tools.add(tool);
        }
        SettingsManager.getInstance().setTool(tools.get(0));
        SettingsManager.getInstance().setTool(tools.get(1));
        IMainSdkSettingsCallback callback = MainService.callback("settings");
        // Tools answering -1 and 0 give 0. Adding tools answering 3 and 5 gives 3, so the tool
        // answering 5, set later, does not decide the result.
        assertEquals(0, callback.onRequestGetAuxStatusWithoutUI());
        SettingsManager.getInstance().setTool(tools.get(2));
        SettingsManager.getInstance().setTool(tools.get(3));
        assertEquals(3, callback.onRequestGetAuxStatusWithoutUI());
        tools.forEach(SettingsManager.getInstance()::removeTool);
    }

    @Test
    public void carInfoComesFromSystemProperties() {
        // Robolectric's ShadowSystemProperties.override sets the two properties the getters are
        // expected to read.
        ShadowSystemProperties.override("sys.mpu.car_brand", "Lynx");
        ShadowSystemProperties.override("sys.mpu.mpu_ui_layout", "wide");
        assertEquals("Lynx", SettingsManager.getInstance().getCarBrand());
        assertEquals("wide", SettingsManager.getInstance().getMpuUILayoutType());
    }
}
