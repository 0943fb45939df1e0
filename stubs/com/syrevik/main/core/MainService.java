package com.syrevik.main.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;

import com.syrevik.main.aidl.sdk.IMainSdkAidlInterface;
import com.syrevik.main.aidl.sdk.IMainSdkBluetoothServer;
import com.syrevik.main.aidl.sdk.IMainSdkCanBoxServer;
import com.syrevik.main.aidl.sdk.IMainSdkChatRoomServer;
import com.syrevik.main.aidl.sdk.IMainSdkKeyServer;
import com.syrevik.main.aidl.sdk.IMainSdkLbsServer;
import com.syrevik.main.aidl.sdk.IMainSdkMediaFocusServer;
import com.syrevik.main.aidl.sdk.IMainSdkMediaReportServer;
import com.syrevik.main.aidl.sdk.IMainSdkNaviServer;
import com.syrevik.main.aidl.sdk.IMainSdkRadioServer;
import com.syrevik.main.aidl.sdk.IMainSdkSettingsServer;
import com.syrevik.main.aidl.sdk.IMainSdkSmartBoxCarPlayServer;
import com.syrevik.main.aidl.sdk.IMainSdkSoundEffectServer;
import com.syrevik.main.aidl.sdk.IMainSdkSpeechRecognitionServer;
import com.syrevik.main.aidl.sdk.IMainSdkSystemServer;
import com.syrevik.main.aidl.sdk.IMainSdkVehicleServer;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the head unit's main service (app com.syrevik.main, action
 * com.syrevik.main.core.MainService), which drives the car's MCUs and is not rebuilt here.
 * getBinder answers each area's name with one Proxy over that area's server interface. It keeps
 * the callback handed to registerCallBack, records every other call in order, and answers a
 * query with the value set for it (the device's state), else the type's default. The state is
 * static, as long-lived as the SDK's own singletons.
 */
public class MainService extends Service {

    private static final Map<String, Class<?>> AREAS = new HashMap<>();

    static {
        AREAS.put("audio_focus", IMainSdkMediaFocusServer.class);
        AREAS.put("system", IMainSdkSystemServer.class);
        AREAS.put("radio", IMainSdkRadioServer.class);
        AREAS.put("key", IMainSdkKeyServer.class);
        AREAS.put("media_report", IMainSdkMediaReportServer.class);
        AREAS.put("sound_effect", IMainSdkSoundEffectServer.class);
        AREAS.put("can_box", IMainSdkCanBoxServer.class);
        AREAS.put("vehicle", IMainSdkVehicleServer.class);
        AREAS.put("bluetooth", IMainSdkBluetoothServer.class);
        AREAS.put("settings", IMainSdkSettingsServer.class);
        AREAS.put("chat_room", IMainSdkChatRoomServer.class);
        AREAS.put("navigation", IMainSdkNaviServer.class);
        AREAS.put("lbs", IMainSdkLbsServer.class);
        AREAS.put("speech_recognition", IMainSdkSpeechRecognitionServer.class);
        AREAS.put("smart_box_carplay", IMainSdkSmartBoxCarPlayServer.class);
    }

    /** One call that reached a server. */
    public static final class Call {
        public final String area;
        public final String method;
        public final Object[] args;

        Call(String area, String method, Object[] args) {
            this.area = area;
            this.method = method;
            this.args = args;
        }
    }

    private static final Map<String, IBinder> binders = new ConcurrentHashMap<>();
    private static final Map<String, IInterface> callbacks = new ConcurrentHashMap<>();
    private static final Map<String, String> callbackPackages = new ConcurrentHashMap<>();
    private static final Map<String, Object> answers = new ConcurrentHashMap<>();
    private static final List<Call> calls = new CopyOnWriteArrayList<>();

    /**
     * Forgets the callbacks, the calls and the answers, and the binders handed out, as a restarted
     * main service does: the old ones then answer DeadObjectException.
     */
    public static void reset() {
        binders.clear();
        callbacks.clear();
        callbackPackages.clear();
        answers.clear();
        calls.clear();
    }

    public static List<Call> calls() {
        return calls;
    }

    /** The callback that the area's client registered last, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T callback(String area) {
        return (T) callbacks.get(area);
    }

    /** The package name that came with the area's last registerCallBack, where one did. */
    public static String callbackPackage(String area) {
        return callbackPackages.get(area);
    }

    /** Sets what the area's server answers to the method. */
    public static void answer(String area, String method, Object value) {
        answers.put(area + "." + method, value);
    }

    private final IMainSdkAidlInterface.Stub mainInterface = new IMainSdkAidlInterface.Stub() {
        @Override
        public IBinder getBinder(String name) {
            Class<?> type = AREAS.get(name);
            return type == null ? null : binders.computeIfAbsent(name, n -> server(n, type));
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mainInterface;
    }

    private static IBinder server(String area, Class<?> type) {
        Binder binder = new Binder();
        IInterface proxy = (IInterface) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (self, method, args) -> serve(area, binder, method, args == null ? new Object[0] : args));
        binder.attachInterface(proxy, type.getName());
        return binder;
    }

    private static Object serve(String area, IBinder binder, Method method, Object[] args) throws Exception {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(area, args);
        }
        if (!"asBinder".equals(method.getName()) && binders.get(area) != binder) {
            throw new DeadObjectException();
        }
        switch (method.getName()) {
            case "asBinder":
                return binder;
            case "registerCallBack":
                callbacks.put(area, (IInterface) args[args.length - 1]);
                if (args.length > 1) {
                    callbackPackages.put(area, (String) args[0]);
                }
                return null;
            default:
                calls.add(new Call(area, method.getName(), args));
                Object answer = answers.get(area + "." + method.getName());
                Class<?> type = method.getReturnType();
                if (answer != null || !type.isPrimitive() || type == void.class) {
                    return answer;
                }
                return Array.get(Array.newInstance(type, 1), 0);
        }
    }
}
