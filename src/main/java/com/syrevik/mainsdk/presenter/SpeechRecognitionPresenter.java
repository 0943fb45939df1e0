/*
 * Receives speech recognition events as an AIDL binder stub and relays each one to the listeners
 * in a shared copy-on-write list. Every callback writes a log line, stops early when the list is
 * null or empty, and forwards its arguments unchanged to each element implementing
 * SpeechRecognitionTool. Each loop iterates a snapshot, so registering or removing listeners
 * concurrently does not disturb it.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkSpeechRecognitionCallback;
import com.syrevik.mainsdk.release.iface.SpeechRecognitionTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 语音识别回调服务端
 */
public class SpeechRecognitionPresenter<T> extends IMainSdkSpeechRecognitionCallback.Stub {


    /**
     * Held by reference from the constructor. T is unbounded, so entries that are not
     * SpeechRecognitionTool are skipped rather than rejected.
     */
    CopyOnWriteArrayList<T> toolList;

    public SpeechRecognitionPresenter(CopyOnWriteArrayList<T> toolList){
        this.toolList = toolList;
    }

    /**
     * The state value is passed through with no range check or mapping; interpreting it is left to
     * the tools.
     */
    @Override
    public void onSpeechRecognitionRecoderStateChange(int state) throws RemoteException {
        LogUtils.mainSdkLog("收到语音识别录音状态" + state);
        // Same guard as every callback here: a null list makes the event log-only.
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SpeechRecognitionTool){
                    SpeechRecognitionTool toolTmp = (SpeechRecognitionTool)tool;
                    toolTmp.onSpeechRecognitionRecoderStateChange(state);
                }
            }
        }
    }

    @Override
    public void onSpeechRecognitionUITypeChange(int type) throws RemoteException {
        LogUtils.mainSdkLog("收到语音识别UI类型" + type);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SpeechRecognitionTool){
                    SpeechRecognitionTool toolTmp = (SpeechRecognitionTool)tool;
                    toolTmp.onSpeechRecognitionUITypeChange(type);
                }
            }
        }
    }

    /**
     * The recognized text is logged in full before dispatch. A null string is logged as "null" and
     * is still forwarded.
     */
    @Override
    public void onSpeechRecognitionAsrRawText(String text) throws RemoteException {
        LogUtils.mainSdkLog("收到语音识别文本内容" + text);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SpeechRecognitionTool){
                    SpeechRecognitionTool toolTmp = (SpeechRecognitionTool)tool;
                    toolTmp.onSpeechRecognitionAsrRawText(text);
                }
            }
        }
    }

    @Override
    public void onSpeechRecognitionAsrControlCommand(String command) throws RemoteException {
        LogUtils.mainSdkLog("收到语音识命令内容" + command);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SpeechRecognitionTool){
                    SpeechRecognitionTool toolTmp = (SpeechRecognitionTool)tool;
                    toolTmp.onSpeechRecognitionAsrControlCommand(command);
                }
            }
        }
    }

    /**
     * This TTS state is separate from the recorder state above, and each goes to its own tool
     * method.
     */
    @Override
    public void onSpeechRecognitionTtsState(int state) throws RemoteException {
        LogUtils.mainSdkLog("收到语音识别TTS状态" + state);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SpeechRecognitionTool){
                    SpeechRecognitionTool toolTmp = (SpeechRecognitionTool)tool;
                    toolTmp.onSpeechRecognitionTtsState(state);
                }
            }
        }
    }

    /**
     * The log labels bfocus and src under other names. The tool receives ttsText, bfocus, src and
     * playResult in declared order, with no mapping of the result value.
     */
    @Override
    public void onRequestTtsPlayResult(String ttsText, int bfocus, String src, int playResult) throws RemoteException {
               LogUtils.mainSdkLog("收到请求语音识别TTS播报结果: text: "+ttsText+"  repeatCount: " + bfocus +" requesterPkgName: " + src +"  resultCode: " + playResult);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SpeechRecognitionTool){
                    SpeechRecognitionTool toolTmp = (SpeechRecognitionTool)tool;
                    // There is no catch, so an exception from one tool stops delivery to the rest.
                    toolTmp.onRequestTtsPlayResult(ttsText,bfocus,src,playResult);
                }
            }
        }
    }

}
