/*
 * Supplies an empty body for every CarRadioTool callback, so a radio listener extends it and
 * overrides only what it handles. The callbacks fall into groups: power, band, mute and search
 * state; tuning, scan, seek and fine-tune steps; RDS switch states and station info such as PTY,
 * PS name, AF, PI code and text; antenna and DAB power or reset requests; and raw tuner byte data
 * in both directions. Any callback left alone is a no-op.
 */
package com.syrevik.mainsdk.release.iface;

public class CarRadioObserver implements CarRadioTool {

    @Override
    public void onRadioPowerStateChange(int radioState) {

    }

    @Override
    public void onRadioBandSwitched(byte band) {

    }

    @Override
    public void onRadioMuteStateChange(boolean enableRadioMute) {

    }

    @Override
    public void onRadioTune(byte band, int frequency) {

    }

    /**
     * The scan, seek and fine-tune callbacks share one signature of band byte, frequency and
     * isSave byte, but each is a separate method, so overriding one leaves the others empty.
     */
    @Override
    public void onRadioScanning(byte band, int frequency, byte isSave) {

    }

    @Override
    public void onRadioSeekForward(byte band, int frequency, byte isSave) {

    }

    @Override
    public void onRadioSeekBackward(byte band, int frequency, byte isSave) {

    }

    @Override
    public void onRadioFineForward(byte band, int frequency, byte isSave) {

    }

    @Override
    public void onRadioFineBackward(byte band, int frequency, byte isSave) {

    }

    @Override
    public void onRadioSearchStateChange(int state) {

    }

    @Override
    public void rdsSwitcherChange(byte rdsAllSwitcher) {

    }

    @Override
    public void rds_AFSwitcherChange(byte afSwitcher) {

    }

    @Override
    public void rds_TASwitcherChange(byte taSwitcher) {

    }

    @Override
    public void rds_PTYSwitcherChange(byte ptySwitcher) {

    }

    @Override
    public void rds_PTYInfoChange(byte band, int frequency, byte ptyInfo) {

    }

    @Override
    public void rds_ProgramServiceInfoChange(byte band, int frequency, String psInfo) {

    }

    @Override
    public void rds_AFInfoChange(byte band, int frequency) {

    }

    @Override
    public void rds_RegionSwitcherChange(byte regionSwitcher) {

    }

    @Override
    public void rds_isTPStation(boolean isTPStation) {

    }

    @Override
    public void rds_isStereoPlayStation(boolean isSTStation) {

    }

    @Override
    public void rds_isTAState(boolean isTAState) {

    }

    @Override
    public void rds_stationNameChange(String stationName) {

    }

    @Override
    public void rds_stationRawTextChange(String stationRawText) {

    }

    @Override
    public void onSetRadioAntennaSupply(int clientAdapterSwitch) {

    }

    @Override
    public void onSetDABAntennaSupply(boolean enable) {

    }

    @Override
    public void onDABSignalFound(boolean isSearchOrScanOver) {

    }

    @Override
    public void onRds_TA_PlayStateChange(boolean isPlaying) {

    }

    @Override
    public void onCurrentFrequencyPICodeChange(int picode) {

    }

    @Override
    public void onRequestSetDABPowerSupply(boolean enable) {

    }

    @Override
    public void onRequestSetDABReset(boolean enable) {

    }

    @Override
    public void onRequestSendTunerData(byte[] data) {

    }

    @Override
    public void onReceiveTunerData(byte[] data) {

    }

    /**
     * This request callback carries band, frequency, PI and the AF byte list. The receive callback
     * below also adds the PS name and RT text, and both default to doing nothing.
     */
    @Override
    public void onRequestSendCurrentFrequencyRdsInfo(byte band, int frequency, int pi, byte[] af) {

    }

    @Override
    public void onReceiveCurrentFrequencyRdsInfo(byte band, int frequency, int pi, String ps, byte[] af, String rt) {

    }
}
