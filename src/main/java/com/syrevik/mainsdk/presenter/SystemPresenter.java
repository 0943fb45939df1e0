/*
 * Receives system events from the main service as an implementation of the AIDL callback stub and
 * passes each one on to the registered tools. Every callback takes the same path: it writes one
 * log line with its arguments, then, if the shared list is non-null and non-empty, walks it and
 * calls the same-named method on each element that is a SystemTool, with the arguments unchanged.
 * The list given to the constructor is the only state, and the presenter keeps no record of past
 * events. The callbacks are independent of each other, and none requires another to have been
 * called first.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkSystemCallback;
import com.syrevik.mainsdk.release.iface.SystemTool;
import com.syrevik.mainsdk.utils.ByteTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 封装系统事件转发
 */
public class SystemPresenter<T> extends IMainSdkSystemCallback.Stub {
    /**
     * Shared listener list. The type parameter lets it hold objects of any kind, but only those
     * implementing SystemTool receive calls from this presenter. Because it is a
     * CopyOnWriteArrayList, each for-each loop below walks a snapshot taken when the loop starts.
     * A tool registered or removed during dispatch therefore does not affect the event in
     * progress, and no ConcurrentModificationException can arise.
     */
    CopyOnWriteArrayList<T> toolList;
    /**
     * Stores the caller's list object itself, not a copy, so tools the caller adds or removes
     * later are seen by the next event. A null list is accepted, and each callback then only logs
     * and dispatches nothing.
     */
    public SystemPresenter(CopyOnWriteArrayList<T> list){
        this.toolList=list;
    }

    @Override
    public void onSystemBootComplete() throws RemoteException {
        // Logging comes before the list check, so the event is recorded even when no tool is
        // registered to receive it.
        LogUtils.mainSdkLog( "收到系统开机完成: ");
        // A null or empty list drops the event after logging. Otherwise tools are called in list
        // order: with tools A then B, B is called only after A returns.
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                // The instanceof test skips elements that are other listener kinds sharing the
                // list, so they are passed over silently instead of causing a ClassCastException
                // on the cast below.
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    // The call is synchronous on the thread that invoked this stub method, which
                    // for a call from another process is a Binder thread pool thread. If a tool
                    // throws, the tools after it are not called and the exception leaves this
                    // method.
                    tool.onSystemBootComplete();
                }
            }
        }
    }

    @Override
    public void onSystemLanguageChange(String language) throws RemoteException {
        // The language string is logged and forwarded exactly as received. No null or format check
        // happens at this layer, and every tool gets the same String object.
        LogUtils.mainSdkLog( "收到系统语言发生改变: "+language);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSystemLanguageChange(language);
                }
            }
        }
    }

    @Override
    public void onSystemARMVersionReceive(String armVersion) throws RemoteException {
        // Version strings pass through unchanged. The ARM, main MCU and CAN MCU version callbacks
        // differ only in their log text and the SystemTool method they reach.
        LogUtils.mainSdkLog( "ARM版本获取成功:  "+armVersion);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSystemARMVersionReceive(armVersion);
                }
            }
        }
    }

    @Override
    public void onMainMCUVersionReceive(String mainMCUVersion) throws RemoteException {
        LogUtils.mainSdkLog( "MAIN_MCU 版本获取成功:  "+mainMCUVersion);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onMainMCUVersionReceive(mainMCUVersion);
                }
            }
        }
    }

    @Override
    public void onCanMCUVersionReceive(String canMCUVersion) throws RemoteException {
        LogUtils.mainSdkLog( "CAN_MCU 版本获取成功:  "+canMCUVersion);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onCanMCUVersionReceive(canMCUVersion);
                }
            }
        }
    }

    @Override
    public void onReceiveMCUData(byte[] data) throws RemoteException {
        // The byte array is turned into text only for the log line; the tools receive the raw
        // array.
        LogUtils.mainSdkLog( "收到MCU透传数据:  "+ByteTool.ByteToString( data));
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    // Every tool is handed the same array object, so if one tool changes its
                    // contents, tools later in the list see the change.
                    tool.onReceiveMCUData(data);
                }
            }
        }
    }

    @Override
    public void onResetFactory() throws RemoteException {
        // Carries no arguments, so the only information a tool gets is that the event happened.
        // Nothing here stops the same event from being dispatched more than once.
        LogUtils.mainSdkLog( "收到恢复出厂设置:  ");
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onResetFactory();
                }
            }
        }
    }

    @Override
    public void onPseudoShutDown(boolean isPseudoShutDown) throws RemoteException {
        // The flag is forwarded as is. This method runs for both true and false, so a tool must
        // read the flag rather than treat the call itself as entering the state.
        LogUtils.mainSdkLog( "收到假关机状态:  "+isPseudoShutDown);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onPseudoShutDown(isPseudoShutDown);
                }
            }
        }
    }

    @Override
    public void onSystemShutDown(boolean isShutDown) throws RemoteException {
        // As with the pseudo-shutdown callback, both flag values are dispatched, and the presenter
        // does not remember which one came last.
        LogUtils.mainSdkLog( "收到系统真关机状态:  "+isShutDown);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSystemShutDown(isShutDown);
                }
            }
        }
    }

    @Override
    public void onSwitchOriginalMpu() throws RemoteException {
        // Neither this nor the aftermarket switch callback carries arguments or stores the result.
        // A tool that needs to know the current mode must track it itself from whichever of the
        // two calls arrived last.
        LogUtils.mainSdkLog( "收到系统原车主机");
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSwitchOriginalMpu();
                }
            }
        }
    }

    @Override
    public void onSwitchAftermarketMpu() throws RemoteException {
        LogUtils.mainSdkLog( "收到系统后装主机");
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSwitchAftermarketMpu();
                }
            }
        }
    }

    @Override
    public void onSetTimeFormat(String format) throws RemoteException {
        // Time format and time zone strings are forwarded without parsing. Their meaning is set by
        // the sender and the receiving tools, not here.
        LogUtils.mainSdkLog( "收到系统时间格式设置: "+format);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetTimeFormat(format);
                }
            }
        }
    }

    @Override
    public void onSetTimeZone(String timeZone) throws RemoteException {
        LogUtils.mainSdkLog( "收到系统时区设置: "+timeZone);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetTimeZone(timeZone);
                }
            }
        }
    }

    @Override
    public void onSetMpuTFTBrightness(int level, boolean isSaved) throws RemoteException {
        // Level and isSaved are forwarded with no range check or clamping; a level outside
        // whatever range the tools expect reaches them unchanged.
        LogUtils.mainSdkLog( "收到系统设置TFT背光 level: "+level+"  isSaved: "+isSaved);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetMpuTFTBrightness(level,isSaved);
                }
            }
        }
    }

    @Override
    public void onRequestLauncherShortAudioFocus() throws RemoteException {
        // A notification only. The presenter does not request audio focus itself and leaves that
        // to the tools.
        LogUtils.mainSdkLog( "收到系统请求launcher申请声音焦点");
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onRequestLauncherShortAudioFocus();
                }
            }
        }
    }

    @Override
    public void onGetHdmiInsertState(int state) throws RemoteException {
        // The HDMI insert state, signal state and format callbacks pass raw ints whose codes are
        // defined outside this class; the presenter neither maps nor validates them.
        LogUtils.mainSdkLog( "收到HDMI插入状态: "+state);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onGetHdmiInsertState(state);
                }
            }
        }
    }

    @Override
    public void onGetHdmiSignalState(int signal) throws RemoteException {
        LogUtils.mainSdkLog( "收到HDMI信号状态: "+signal);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onGetHdmiSignalState(signal);;
                }
            }
        }
    }

    @Override
    public void onGetHdmiFormat(int type) throws RemoteException {
        LogUtils.mainSdkLog( "收到HDMI 视频格式: "+type);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onGetHdmiFormat(type);
                }
            }
        }
    }

    @Override
    public void onRequestLauncherSwitchPage(int page) throws RemoteException {
        // The page number is forwarded unchanged. Switching pages is left entirely to the tools,
        // and nothing confirms that any tool acted on it.
        LogUtils.mainSdkLog( "收到请求launcher切换界面:  "+page);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onRequestLauncherSwitchPage(page);
                }
            }
        }
    }

    @Override
    public void onOriginalMpuSourceChange(int mediaType, byte[] data) throws RemoteException {
        // The media type and the data array are logged together. The array is shared by all tools
        // in the same way as in the MCU data callback.
        LogUtils.mainSdkLog( "收到原车源改变 mediaType:  "+mediaType+"  数据内容: "+ByteTool.ByteToString( data));
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onOriginalMpuSourceChange(mediaType, data);
                }
            }
        }
    }

    @Override
    public void onRequestOriginalMpuSwitchSource() throws RemoteException {
        LogUtils.mainSdkLog( "收到请求原车切源");
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onRequestOriginalMpuSwitchSource();
                }
            }
        }
    }

    @Override
    public void onModeKeyOpenApp(String packageName, String className) throws RemoteException {
        // Both names are forwarded as given. The presenter does not start the application itself;
        // only the tools can act on this request.
        LogUtils.mainSdkLog( "收到mode键打开应用,packageName: "+packageName+"  className: "+className);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onModeKeyOpenApp(packageName,className);
                }
            }
        }
    }

    @Override
    public void onRequestTouchPadVibration(String packageName) throws RemoteException {
        LogUtils.mainSdkLog( "收到请求触摸板震动,packageName: "+packageName);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onRequestTouchPadVibration(packageName);
                }
            }
        }
    }

    @Override
    public void onInquireCanboxOriginNaviMediaInfo(String packageName) throws RemoteException {
        LogUtils.mainSdkLog( "收到查询原车媒体源信息,packageName: "+packageName);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onInquireCanboxOriginNaviMediaInfo(packageName);
                }
            }
        }
    }

    @Override
    public void onUpgradeSoftwareVerifying(byte type, int progress) throws RemoteException {
        // The byte type is concatenated as a signed decimal, so a byte holding 0x80 appears in the
        // log as -128. Tools receive the byte value unchanged.
        LogUtils.mainSdkLog( "收到软件升级校验中...type:  "+type+"  progress  "+progress);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onUpgradeSoftwareVerifying(type,progress);
                }
            }
        }
    }

    @Override
    public void onRequestPlayBackground(String packageName, String className, String action) throws RemoteException {
        // All three strings reach each tool unchanged. Any of them may be null as far as this
        // layer is concerned, since no check is made.
        LogUtils.mainSdkLog( "收到请求后台播放 pkgName:  "+packageName+"  className  "+className+"  action:  "+action);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onRequestPlayBackground(packageName,className,action);
                }
            }
        }
    }

    @Override
    public void onRequestSwitchOriginalMpuSource(int sourceType) throws RemoteException {
        LogUtils.mainSdkLog( "收到请求切换原车源 sourceType:  "+sourceType);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onRequestSwitchOriginalMpuSource(sourceType);
                }
            }
        }
    }

    @Override
    public void onRequestOriginalMpuDisplaySetting(int[] data) throws RemoteException {
        // Unlike the byte-array callbacks, the int array's contents are not logged, so the log
        // line only marks that the request arrived. Every tool receives the same array object.
        LogUtils.mainSdkLog( "收到请求切换原车源显示参数 ");
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onRequestOriginalMpuDisplaySetting(data);
                }
            }
        }
    }

    @Override
    public void onArmUpgradeStatusChange(int status) throws RemoteException {
        // The upgrade status int is forwarded without interpretation, and the presenter keeps no
        // record of earlier statuses.
        LogUtils.mainSdkLog( "收到ARM升级状态: "+status);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onArmUpgradeStatusChange(status);
                }
            }
        }
    }

    @Override
    public void onUpgradeSoftwareStart(byte type) throws RemoteException {
        // The upgrade start, processing, success and error callbacks are dispatched as each one
        // arrives. The presenter does not enforce their order, so a tool must not assume a start
        // was seen before a progress or error call.
        LogUtils.mainSdkLog( "收到软件升级开始:  "+type);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onUpgradeSoftwareStart(type);
                }
            }
        }
    }

    @Override
    public void onUpgradeSoftwareProcessing(byte type, int process) throws RemoteException {
        // Progress is logged under the word progress but passed to the tools as received, with no
        // bounds applied to the value.
        LogUtils.mainSdkLog( "收到软件升级中...type:  "+type+"  progress  "+process);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onUpgradeSoftwareProcessing(type,process);
                }
            }
        }
    }

    @Override
    public void onUpgradeSoftwareError(byte type, int errorCode, String errorMessage) throws RemoteException {
        // Error code and message are forwarded together, so a tool can use either one. A null
        // message would reach the tools as null.
        LogUtils.mainSdkLog( "收到软件升级出错...type:  "+type+"  errCode  "+errorCode+"  errDesc: "+errorMessage);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onUpgradeSoftwareError(type,errorCode,errorMessage);
                }
            }
        }
    }

    @Override
    public void onUpgradeSoftwareSuccess(byte type) throws RemoteException {
        LogUtils.mainSdkLog( "收到软件升级成功:  "+type);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onUpgradeSoftwareSuccess(type);
                }
            }
        }
    }

    @Override
    public void onSetBacklight(int level) throws RemoteException {
        // The plain, day and night backlight levels are three separate callbacks with no link
        // between them here. Changing one does not update or notify the others.
        LogUtils.mainSdkLog( "收到背光等级设置:  "+level);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetBacklight(level);
                }
            }
        }
    }

    @Override
    public void onSetDayBacklight(int level) throws RemoteException {
        LogUtils.mainSdkLog( "收到白天模式背光等级设置:  "+level);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetDayBacklight(level);
                }
            }
        }
    }

    @Override
    public void onSetNightBacklight(int level) throws RemoteException {
        LogUtils.mainSdkLog( "收到黑夜模式背光等级设置:  "+level);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetNightBacklight(level);
                }
            }
        }
    }

    @Override
    public void onSetBacklightControlMode(int mode) throws RemoteException {
        // Control mode and auto-standby mode are raw ints. Their values are defined by the sender,
        // and the presenter passes them through untouched.
        LogUtils.mainSdkLog( "收到背光控制模式:  "+mode);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetBacklightControlMode(mode);
                }
            }
        }
    }

    @Override
    public void onSetBacklightSwitcher(boolean isOn) throws RemoteException {
        // The on/off flag is dispatched for both values, like the shutdown flags, so tools must
        // read the flag itself.
        LogUtils.mainSdkLog( "收到背光控制开关:  "+isOn);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetBacklightSwitcher(isOn);;
                }
            }
        }
    }

    @Override
    public void onSetBacklightAutoStandbyMode(int mode) throws RemoteException {
        LogUtils.mainSdkLog( "收到背光熄屏模式:  "+mode);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetBacklightAutoStandbyMode(mode);
                }
            }
        }
    }

    @Override
    public void onSetDisplayContrast(int level) throws RemoteException {
        // Contrast, saturation and hue each arrive through their own callback with an unvalidated
        // level. Each tool receives only the setting that changed, not the full display state.
        LogUtils.mainSdkLog( "收到显示对比度:  "+level);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetDisplayContrast(level);
                }
            }
        }
    }

    @Override
    public void onSetDisplaySaturation(int level) throws RemoteException {
        LogUtils.mainSdkLog( "收到显示饱和度:  "+level);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetDisplaySaturation(level);
                }
            }
        }
    }

    @Override
    public void onSetDisplayHue(int level) throws RemoteException {
        LogUtils.mainSdkLog( "收到显示色度:  "+level);
        if(toolList!=null&&toolList.size()!=0){
            for(T t:toolList){
                if(t instanceof SystemTool){
                    SystemTool tool=(SystemTool)t;
                    tool.onSetDisplayHue(level);
                }
            }
        }
    }
}
