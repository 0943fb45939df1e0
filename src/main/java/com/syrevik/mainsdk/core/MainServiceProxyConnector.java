/*
 * Lazily created singleton that holds the root IMainSdkAidlInterface and hands out typed proxies
 * for named sub-services. Each getter asks the root interface for a binder by a string key and
 * wraps it with the matching Stub.asInterface. A getter returns null when no root interface is
 * held or when the remote call throws. MainSDKService sets and clears the root interface, and the
 * readiness flag follows whether that interface is null.
 */
package com.syrevik.mainsdk.core;

import android.os.IBinder;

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

/**
 * Description:aidl对应接口的请求工具类
 */
public class MainServiceProxyConnector {
    /**
     * Mirrors whether mIMainSdkAidlInterface is non-null, and only setIMainSdkAidlInterface
     * changes it.
     */
    private boolean serviceReady = false;

    /**
     * The constructor is private, so the only instance comes from getInstance.
     */
    private MainServiceProxyConnector() {

    }

    private static MainServiceProxyConnector instance;


    public static MainServiceProxyConnector getInstance() {
        // The instance is created on the first call and then kept in the static field.
        if (instance == null) {
            instance = new MainServiceProxyConnector();
        }

        return instance;
    }

    private IMainSdkAidlInterface mIMainSdkAidlInterface;

    /**
     * Protected access means code outside this package and its subclasses reaches sub-services
     * only through the typed getters.
     */
    protected IMainSdkAidlInterface getIMainSdkAidlInterface() {
        return mIMainSdkAidlInterface;
    }

    protected void setIMainSdkAidlInterface(IMainSdkAidlInterface mIMainSdkAidlInterface) {
        this.mIMainSdkAidlInterface = mIMainSdkAidlInterface;
        // Null clears readiness, as on disconnect. Any non-null interface sets it, even before any
        // sub-service binder has been fetched.
        if (this.mIMainSdkAidlInterface != null) {
            setServiceReady(true);
        } else {
            setServiceReady(false);
        }
    }

    public boolean isServiceReady() {
        return serviceReady;
    }

    private void setServiceReady(boolean serviceReady) {
        this.serviceReady = serviceReady;
    }

    public IMainSdkMediaFocusServer getFocusServer() {
        // With no root interface held, no remote call is made and the method falls through to
        // return null.
        if (mIMainSdkAidlInterface != null) {
            try {
                // The key "audio_focus" selects the sub-service on the remote side. Any exception
                // from the call is printed and swallowed, so a failure also ends in null.
                IBinder focusService = mIMainSdkAidlInterface.getBinder("audio_focus");
                // A null binder from the remote side makes asInterface return null as well, so
                // every getter here can return null and callers must check.
                return IMainSdkMediaFocusServer.Stub.asInterface(focusService);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same pattern with the "system" key.
     */
    public IMainSdkSystemServer getSystemServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                IBinder service = mIMainSdkAidlInterface.getBinder("system");
                return IMainSdkSystemServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkRadioServer getRadioServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                // Nothing is cached: each call makes a new remote request, so calling again after
                // a reconnect gets a binder from the new connection.
                IBinder service = mIMainSdkAidlInterface.getBinder("radio");
                return IMainSdkRadioServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkKeyServer getKeyServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                // The getter follows the same flow with the key "key", and the string is passed
                // unchanged to getBinder.
                IBinder service = mIMainSdkAidlInterface.getBinder("key");
                return IMainSdkKeyServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkMediaReportServer getMediaReportServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                // Keys are plain strings with underscores, and a mismatched key is not detected
                // here; the getter returns whatever the remote side gives back.
                IBinder service = mIMainSdkAidlInterface.getBinder("media_report");
                return IMainSdkMediaReportServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkSoundEffectServer getSoundEffectServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                IBinder service = mIMainSdkAidlInterface.getBinder("sound_effect");
                return IMainSdkSoundEffectServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkCanBoxServer getCanBoxServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                IBinder service = mIMainSdkAidlInterface.getBinder("can_box");
                return IMainSdkCanBoxServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkVehicleServer getVehicleServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                // isServiceReady() returning true only means the root interface is held, and this
                // lookup can still return null.
                IBinder service = mIMainSdkAidlInterface.getBinder("vehicle");
                return IMainSdkVehicleServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkBluetoothServer getBluetoothServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                IBinder service = mIMainSdkAidlInterface.getBinder("bluetooth");
                return IMainSdkBluetoothServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkSettingsServer getSettingsServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                IBinder service = mIMainSdkAidlInterface.getBinder("settings");
                return IMainSdkSettingsServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkChatRoomServer getChatRoomServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                // The catch takes Exception, not only RemoteException, so runtime errors from the
                // stub also end as a null return.
                IBinder service = mIMainSdkAidlInterface.getBinder("chat_room");
                return IMainSdkChatRoomServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkNaviServer getNaviServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                // The method is named for navi, but the key sent is "navigation".
                IBinder service = mIMainSdkAidlInterface.getBinder("navigation");
                return IMainSdkNaviServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkLbsServer getLbsServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                IBinder service = mIMainSdkAidlInterface.getBinder("lbs");
                return IMainSdkLbsServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public IMainSdkSpeechRecognitionServer getSpeechRecognitionServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                IBinder service = mIMainSdkAidlInterface.getBinder("speech_recognition");
                return IMainSdkSpeechRecognitionServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    public IMainSdkSmartBoxCarPlayServer getSmartBoxCarPlayServer() {
        if (mIMainSdkAidlInterface != null) {
            try {
                // The key here is "smart_box_carplay". A null return can mean no connection, a
                // failed call or an empty remote lookup, and these cases are not told apart.
                IBinder service = mIMainSdkAidlInterface.getBinder("smart_box_carplay");
                return IMainSdkSmartBoxCarPlayServer.Stub.asInterface(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
