/*
 * Controls the radio tuner through the main service's radio server: tuning, seeking, scanning,
 * muting, band switching, RDS switches, antenna and DAB supply requests, and raw tuner data. A
 * CarRadioPresenter built on the inherited tool list is registered to receive tuner callbacks.
 * Registration happens in init, which runs from the constructor and again after onServiceReady
 * clears the cached server. Void methods do nothing when no server is available, and boolean
 * queries return false in that case. Any RemoteException from the server reaches the caller.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkRadioServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.CarRadioPresenter;
import com.syrevik.mainsdk.release.iface.CarRadioTool;

public final class CarRadioManager extends BaseReleaseManager<CarRadioTool> {
    private static CarRadioManager instance;

    private CarRadioManager() {
        init();
    }

    public static CarRadioManager getInstance() {
        if (instance == null) {
            instance = new CarRadioManager();
        }
        return instance;
    }

    private IMainSdkRadioServer currentServer;

    /**
     * A null result is not cached, so each later call asks the connector again until a server is
     * returned.
     */
    private IMainSdkRadioServer getServer() {
        if (currentServer == null) {
            currentServer = MainServiceProxyConnector.getInstance().getRadioServer();
        }
        return currentServer;
    }

    /**
     * The cached handle is cleared before init, so the next call fetches the server the connector
     * provides now.
     */
    protected void onServiceReady() {
        setServiceReady(true);
        currentServer = null;
        init();
    }

    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            setServiceReady(true);
            IMainSdkRadioServer temp = getServer();
            if (temp != null) {
                //拿到服务,通过Presenter注册成监听
                CarRadioPresenter<CarRadioTool> presenter = new CarRadioPresenter<>(toolList);
                try {
                    temp.registerCallBack(presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * These are int constants, but tune declares its band as a byte, so passing one of them to
     * tune needs a cast; for example, (byte) BAND_AM gives 1.
     */
    public static final int BAND_FM = 0;
    public static final int BAND_AM = 1;

    /**
     * The band and frequency are forwarded unchanged, with no range check here.
     */
    public void tune(byte band, int freq) throws RemoteException {
        if (getServer() != null) {
            getServer().tune(band, freq);
        }
    }

    public void seekForward() throws RemoteException {
        if (getServer() != null) {
            getServer().seekForward();
        }
    }

    public void seekBackward() throws RemoteException {
        if (getServer() != null) {
            getServer().seekBackward();
        }
    }

    public void fineForward() throws RemoteException {
        if (getServer() != null) {
            getServer().fineForward();
        }
    }

    public void fineBackward() throws RemoteException {
        if (getServer() != null) {
            getServer().fineBackward();
        }
    }

    public void scan() throws RemoteException {
        if (getServer() != null) {
            getServer().scan();
        }
    }

    /**
     * Returns false without a server, so the caller cannot tell a refused mute from a service that
     * is not connected.
     */
    public boolean mute() throws RemoteException {
        if (getServer() != null) {
            return getServer().mute();
        }
        return false;
    }

    public boolean unMute() throws RemoteException {
        if (getServer() != null) {
            return getServer().unMute();
        }
        return false;
    }

    /**
     * false is returned both when the radio is not muted and when no server is available.
     */
    public boolean isMuted() throws RemoteException {
        if (getServer() != null) {
            return getServer().isMuted();
        }
        return false;
    }

    public void switchBand(int band) throws RemoteException {
        if (getServer() != null) {
            getServer().switchBand(band);
        }
    }

    public void stopSearch() throws RemoteException {
        if (getServer() != null) {
            getServer().stopSearch();
        }
    }

    /**
     * false also means that this manager has no server, so on its own it does not show that the
     * tuner failed to initialize.
     */
    public boolean isInitialized() throws RemoteException {
        if (getServer() != null) {
            return getServer().isInitialized();
        }
        return false;
    }

    /**
     * The open*Switcher methods each forward one on/off flag to the server exactly as given.
     */
    public void openRDSSwitcher(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().openRDSSwitcher(on);
        }
    }

    public void openTASwitcher(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().openTASwitcher(on);
        }
    }

    public void openPTYSwitcher(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().openPTYSwitcher(on);
        }
    }

    public void openAFSwitcher(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().openAFSwitcher(on);
        }
    }

    public void openREGSwitcher(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().openREGSwitcher(on);
        }
    }

    /**
     * The type value is forwarded unchecked; its meaning is defined on the server side.
     */
    public void requestSetRadioAntennaSupply(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetRadioAntennaSupply(type);
        }
    }

    public void requestSetDABAntennaSupply(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDABAntennaSupply(on);
        }
    }

    /**
     * The report* methods push state to the server instead of requesting an action.
     */
    public void reportDABSignalState(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().reportDABSignalState(on);
        }
    }

    public void reportRds_TA_PlayState(boolean playing) throws RemoteException {
        if (getServer() != null) {
            getServer().reportRds_TA_PlayState(playing);
        }
    }

    public void requestSetDABPowerSupply(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDABPowerSupply(on);
        }
    }

    public void requestSetDABReset(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDABReset(on);
        }
    }

    public void requestSendTunerData(byte[] bytes) throws RemoteException {
        // Tuner frames that are null or empty are skipped without an error.
        if (getServer() != null && bytes != null && bytes.length > 0) {
            getServer().requestSendTunerData(bytes);
        }
    }

    public void requestSendCurrentFrequencyRdsInfo(
            byte type, int frequency, int pi, byte[] afListByte) throws RemoteException {
        // The whole RDS report is skipped when afListByte is null or empty, even if type,
        // frequency and pi are valid.
        if (getServer() != null && afListByte != null && afListByte.length > 0) {
            getServer().requestSendCurrentFrequencyRdsInfo(type, frequency, pi, afListByte);
        }
    }
}
