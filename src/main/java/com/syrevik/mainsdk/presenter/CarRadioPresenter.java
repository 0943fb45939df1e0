/*
 * Relays radio events that arrive through this Binder callback to the registered listeners. Every
 * callback method follows the same path. It logs its arguments. It returns at once if the shared
 * listener list is null or empty. Otherwise it walks the list and passes the unchanged arguments
 * to each element that implements CarRadioTool. The list comes from the constructor and is read
 * again on every call, so tools the owner adds or removes later take part in the next event. No
 * other state is kept between calls, and the callbacks may arrive in any order.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkRadioCallback;
import com.syrevik.mainsdk.release.iface.CarRadioTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * T is left open so one list can hold tools of different interfaces; only CarRadioTool elements
 * receive these events, and every other element is skipped without error. Because the class
 * extends the AIDL Stub, an instance is a Binder object that can be handed to the remote side, and
 * remote calls into it run on a Binder thread rather than the main thread.
 */
public class CarRadioPresenter<T> extends IMainSdkRadioCallback.Stub {

    /**
     * Holds the caller's own list reference, not a copy. CopyOnWriteArrayList gives each for-each
     * loop a snapshot, so a tool added or removed while an event is being dispatched causes no
     * ConcurrentModificationException and only affects later callbacks.
     */
    CopyOnWriteArrayList<T> toolList;

    /**
     * A null list is accepted here; every callback then just logs and returns.
     */
    public CarRadioPresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }

    /**
     * The power state int is forwarded exactly as received; nothing in this class interprets or
     * range-checks it.
     */
    @Override
    public void onRadioPowerStateChange(int isPowerUpSuccess) throws RemoteException {
        LogUtils.mainSdkLog("收到收音机电源状态:  " + isPowerUpSuccess);

        // The null half of this guard stops a NullPointerException at the loop below. An empty
        // list would loop zero times anyway, so that half only skips creating the iterator. The
        // same guard appears in every callback.
        if (toolList == null || toolList.size() == 0) {
            return;
        }

        // Tools are called one after another, in list order, on the calling thread. A
        // RuntimeException thrown by one tool ends the loop, so the tools after it miss this
        // event.
        for (T tool : toolList) {
            // CopyOnWriteArrayList allows null elements, and instanceof is false for null, so null
            // entries are skipped as well.
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioPowerStateChange(isPowerUpSuccess);
            }
        }
    }

    @Override
    public void onRadioBandSwitched(byte band) throws RemoteException {
        // Concatenating a byte logs its signed decimal value. For example, a band byte of 0x80
        // appears as -128 in the log, while the tool still receives the same raw byte.
        LogUtils.mainSdkLog("收到收音机波段切换:  " + band);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioBandSwitched(band);
            }
        }
    }

    /**
     * Unlike most state callbacks here, mute arrives as a boolean, so it logs as true or false.
     */
    @Override
    public void onRadioMuteStateChange(boolean isMuteOn) throws RemoteException {
        LogUtils.mainSdkLog("收到收音机mute状态改变:  " + isMuteOn);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioMuteStateChange(isMuteOn);
            }
        }
    }

    /**
     * The AIDL name RadioTune maps onto the tool method onRadioTune. RadioScanning likewise maps
     * onto onRadioScanning. Every other callback calls a tool method with its own name.
     */
    @Override
    public void RadioTune(byte band, int rdsFreq) throws RemoteException {
        LogUtils.mainSdkLog("收到收音机当前播放:  band: " + band + "  frequency: " + rdsFreq);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioTune(band, rdsFreq);
            }
        }
    }

    /**
     * savePresetNum is logged under the label saveflag and forwarded as a byte; its range is not
     * checked here.
     */
    @Override
    public void RadioScanning(byte band, int rdsFreq, byte savePresetNum) throws RemoteException {
        LogUtils.mainSdkLog("收到收音机Scanning:  band: " + band + "  frequency: " + rdsFreq + " saveflag: " + savePresetNum);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioScanning(band, rdsFreq, savePresetNum);
            }
        }
    }

    /**
     * The seek and fine-step callbacks below share this three-argument shape and differ only in
     * which tool method they reach.
     */
    @Override
    public void onRadioSeekForward(byte band, int rdsFreq, byte savePresetNum) throws RemoteException {
        LogUtils.mainSdkLog("收到收音机SeekForward:  band: " + band + "  frequency: " + rdsFreq + " saveflag: " + savePresetNum);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioSeekForward(band, rdsFreq, savePresetNum);
            }
        }
    }

    @Override
    public void onRadioSeekBackward(byte band, int rdsFreq, byte savePresetNum) throws RemoteException {
        LogUtils.mainSdkLog("收到收音机SeekBackward:  band: " + band + "  frequency: " + rdsFreq + " saveflag: " + savePresetNum);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioSeekBackward(band, rdsFreq, savePresetNum);
            }
        }
    }

    @Override
    public void onRadioFineForward(byte band, int rdsFreq, byte savePresetNum) throws RemoteException {
        LogUtils.mainSdkLog("收到收音机FineForward:  band: " + band + "  frequency: " + rdsFreq + " saveflag: " + savePresetNum);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioFineForward(band, rdsFreq, savePresetNum);
            }
        }
    }

    @Override
    public void onRadioFineBackward(byte band, int rdsFreq, byte savePresetNum) throws RemoteException {
        LogUtils.mainSdkLog("收到收音机FineBackward:  band: " + band + "  frequency: " + rdsFreq + " saveflag: " + savePresetNum);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioFineBackward(band, rdsFreq, savePresetNum);
            }
        }
    }

    /**
     * The search state int is passed through untouched, so tools must handle any value the remote
     * side sends.
     */
    @Override
    public void onRadioSearchStateChange(int state) throws RemoteException {
        LogUtils.mainSdkLog("收到收音机搜索状态改变:  state: " + state);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRadioSearchStateChange(state);
            }
        }
    }

    /**
     * The switch state arrives as a byte, not a boolean. It is passed on without being mapped to
     * true or false, so tools decide what each byte value means. The AF, TA, PTY and region switch
     * callbacks below follow the same rule.
     */
    @Override
    public void rdsSwitcherChange(byte isRdsOn) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机RDS开关改变:  state: " + isRdsOn);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rdsSwitcherChange(isRdsOn);
            }
        }
    }

    @Override
    public void rds_AFSwitcherChange(byte isAfOn) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机AF开关改变:  state: " + isAfOn);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_AFSwitcherChange(isAfOn);
            }
        }
    }

    @Override
    public void rds_TASwitcherChange(byte isTaOpen) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机TA开关改变:  state: " + isTaOpen);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_TASwitcherChange(isTaOpen);
            }
        }
    }

    @Override
    public void rds_PTYSwitcherChange(byte isPtyOpen) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机PTY开关改变:  state: " + isPtyOpen);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_PTYSwitcherChange(isPtyOpen);
            }
        }
    }

    /**
     * This state and the TP and stereo flags further down are booleans, unlike the byte switch
     * states above.
     */
    @Override
    public void rds_isTAState(boolean isTAState) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机TA信号:  isTAState: " + isTAState);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_isTAState(isTAState);
            }
        }
    }

    /**
     * ptyType is a raw byte handed to tools unchanged, alongside the band and frequency it belongs
     * to.
     */
    @Override
    public void rds_PTYInfoChange(byte band, int rdsFreq, byte ptyType) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机PTYInfo:  band: " + band + "  frequency: " + rdsFreq + " type: " + ptyType);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_PTYInfoChange(band, rdsFreq, ptyType);
            }
        }
    }

    /**
     * String concatenation turns a null programName into the text null in the log, but the tools
     * still receive the actual null.
     */
    @Override
    public void rds_ProgramServiceInfoChange(byte band, int rdsFreq, String programName) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机ProgramServiceInfo:  band: " + band + "  frequency: " + rdsFreq + " name: " + programName);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_ProgramServiceInfoChange(band, rdsFreq, programName);
            }
        }
    }

    /**
     * Only the band and frequency are delivered here, and no list of frequencies, unlike the RDS
     * info callbacks at the end of the class.
     */
    @Override
    public void rds_AFInfoChange(byte band, int rdsFreq) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机AFInfoChange:  band: " + band + "  frequency: " + rdsFreq);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_AFInfoChange(band, rdsFreq);
            }
        }
    }

    @Override
    public void rds_RegionSwitcherChange(byte isRegionOpen) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机REG区域开关改变:  state: " + isRegionOpen);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_RegionSwitcherChange(isRegionOpen);
            }
        }
    }

    @Override
    public void rds_isTPStation(boolean isTPStation) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机TP节目判读:  isTPStation: " + isTPStation);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_isTPStation(isTPStation);
            }
        }
    }

    @Override
    public void rds_isStereoPlayStation(boolean isSTStation) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机ST:  isSTStation: " + isSTStation);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_isStereoPlayStation(isSTStation);
            }
        }
    }

    /**
     * The parameter is named programName but carries the station name; it may be null, as in the
     * callback above.
     */
    @Override
    public void rds_stationNameChange(String programName) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机StationName: " + programName);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_stationNameChange(programName);
            }
        }
    }

    /**
     * The raw text goes to the log in full before dispatch, so a long text produces a long log
     * line.
     */
    @Override
    public void rds_stationRawTextChange(String stationRawText) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机RawText: " + stationRawText);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.rds_stationRawTextChange(stationRawText);
            }
        }
    }

    /**
     * The antenna supply type is an int that is forwarded without a range check.
     */
    @Override
    public void onSetRadioAntennaSupply(int type) throws RemoteException {
        LogUtils.mainSdkLog("收到FM收音机天线供给类型: " + type);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onSetRadioAntennaSupply(type);
            }
        }
    }

    /**
     * The DAB antenna supply state arrives as a boolean, so it logs as true or false.
     */
    @Override
    public void onSetDABAntennaSupply(boolean isOpen) throws RemoteException {
        LogUtils.mainSdkLog("收到设置DAB天线电源: " + isOpen);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onSetDABAntennaSupply(isOpen);
            }
        }
    }

    /**
     * Whether a DAB signal was found is relayed as a boolean, without any check against earlier
     * values.
     */
    @Override
    public void onDABSignalFound(boolean isFound) throws RemoteException {
        LogUtils.mainSdkLog("收到DAB信号状态: " + isFound);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onDABSignalFound(isFound);
            }
        }
    }

    /**
     * Each play-state report is relayed on its own; no previous value is kept, so a repeated
     * report reaches the tools again.
     */
    @Override
    public void onRds_TA_PlayStateChange(boolean isPlay) throws RemoteException {
        LogUtils.mainSdkLog("收到上报TA播放状态: " + isPlay);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRds_TA_PlayStateChange(isPlay);
            }
        }
    }

    /**
     * The PI code is an int that is logged in decimal and forwarded as is.
     */
    @Override
    public void onCurrentFrequencyPICodeChange(int piCode) throws RemoteException {
        LogUtils.mainSdkLog("收到当前频率PICode: " + piCode);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onCurrentFrequencyPICodeChange(piCode);
            }
        }
    }

    /**
     * This callback and the reset callback below go to the tools like any other event; what the
     * tools do with them is up to each tool.
     */
    @Override
    public void onRequestSetDABPowerSupply(boolean isPowerOn) throws RemoteException {
        LogUtils.mainSdkLog("DAB电源开关设置: " + isPowerOn);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRequestSetDABPowerSupply(isPowerOn);
            }
        }
    }

    @Override
    public void onRequestSetDABReset(boolean isReset) throws RemoteException {
        LogUtils.mainSdkLog("DAB电源复位设置: " + isReset);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRequestSetDABReset(isReset);
            }
        }
    }

    /**
     * Only a fixed label is logged, not the array contents. The same array reference goes to every
     * CarRadioTool, so a tool that writes into it changes the bytes that later tools see.
     */
    @Override
    public void onRequestSendTunerData(byte[] bytes) throws RemoteException {
        LogUtils.mainSdkLog("收音机tuner透传数据: ");

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRequestSendTunerData(bytes);
            }
        }
    }

    /**
     * Same dispatch as the send-data callback above: the array is not logged, and all tools share
     * one reference to it.
     */
    @Override
    public void onReceiveTunerData(byte[] bytes) throws RemoteException {
        LogUtils.mainSdkLog("收音机tuner mcu 透传数据: ");

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onReceiveTunerData(bytes);
            }
        }
    }

    /**
     * The log shows only band and frequency; piCode and afFreq reach the tools but not the log.
     */
    @Override
    public void onRequestSendCurrentFrequencyRdsInfo(byte band, int rdsFreq, int piCode, byte[] afFreq) throws RemoteException {
        LogUtils.mainSdkLog("请求下发收音机当前频率RDS信息: band: " + band + "   frequency: " + rdsFreq);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onRequestSendCurrentFrequencyRdsInfo(band, rdsFreq, piCode, afFreq);
            }
        }
    }

    /**
     * psName, afFreq and rawText are forwarded without being logged or null-checked, so each tool
     * must cope with null values.
     */
    @Override
    public void onReceiveCurrentFrequencyRdsInfo(byte band, int rdsFreq, int piCode, String psName, byte[] afFreq, String rawText) throws RemoteException {
        LogUtils.mainSdkLog("收音机当前频率RDS信息: band: " + band + "   frequency: " + rdsFreq);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof CarRadioTool) {
                CarRadioTool radioTool = (CarRadioTool) tool;
                radioTool.onReceiveCurrentFrequencyRdsInfo(band, rdsFreq, piCode, psName, afFreq, rawText);
            }
        }
    }
}
