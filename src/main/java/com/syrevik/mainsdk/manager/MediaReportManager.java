/*
 * Process-wide singleton that forwards media reports from the calling app to the main service's
 * media-report proxy and connects registered tools to that service's callbacks. The proxy comes
 * from MainServiceProxyConnector and is cached in currentServer. The constructor and each
 * onServiceReady both run init, which registers a MediaReportPresenter built over the inherited
 * toolList once the connector reports ready. onServiceReady clears the cached proxy first, so the
 * next getServer call fetches a fresh one. Outgoing calls do nothing while no proxy is available.
 */
package com.syrevik.mainsdk.manager;

import android.content.Context;
import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkMediaReportServer;
import com.syrevik.main.aidl.sdk.MediaReporter;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.GlobalTool;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.MediaReportPresenter;
import com.syrevik.mainsdk.release.iface.MediaReportTool;
import com.syrevik.mainsdk.utils.LogUtils;

public final class MediaReportManager extends BaseReleaseManager<MediaReportTool> {

    private static final String TAG = "MediaReportManager";

    /**
     * Created lazily by getInstance on first use and never cleared afterwards.
     */
    private static MediaReportManager instance;

    /**
     * Cached remote proxy. It is null before the first successful fetch and again right after
     * onServiceReady resets it.
     */
    private IMainSdkMediaReportServer currentServer;

    private MediaReportManager() {
        super();
        init();
    }

    public static MediaReportManager getInstance() {
        if (instance == null) {
            instance = new MediaReportManager();
        }
        return instance;
    }

    /**
     * The proxy is fetched once per connection and cached; a null result is not cached, so later calls retry
     * until the connector returns one.
     */
    private IMainSdkMediaReportServer getServer() {
        if (currentServer == null) {
            currentServer = MainServiceProxyConnector.getInstance().getMediaReportServer();
        }
        return currentServer;
    }

    @Override
    protected void onServiceReady() {
        setServiceReady(true);
        // Dropping the cached proxy before init forces getServer to ask the connector again
        // instead of reusing the proxy from an earlier connection.
        currentServer = null;
        init();
    }

    private void init() {
        // Calls from the constructor land here too. If the service is not up yet, nothing is
        // registered until onServiceReady runs init again.
        if (!MainServiceProxyConnector.getInstance().isServiceReady()) return;
        setServiceReady(true);
        IMainSdkMediaReportServer temp = getServer();
        if (null != temp) {
            // The presenter receives the tool list so that callbacks from the service can reach
            // the tools registered with this manager.
            MediaReportPresenter<MediaReportTool> presenter = new MediaReportPresenter<>(toolList);
            try {
                temp.registerCallBack(presenter);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 客户端主动上报媒体信息
     *
     * @param reportType 上报的媒体类型
     * @param mediaType  媒体的子标签，收音机上报时区分 FM 或 AM
     * @param info       需要上传的消息，这里是一个数组
     * @throws RemoteException
     */
    public void reportMediaInfo(int reportType, int mediaType, String[] info) throws RemoteException {
        // Null or empty arrays are dropped before anything is logged or sent.
        if (info == null || info.length == 0) {
            return;
        }
        // The package name of the SDK's global context identifies the reporter, both in the log
        // line and in the remote call.
        Context context = GlobalTool.getInstance().getContext();
        String pkgName = context.getPackageName();
        StringBuffer sb = new StringBuffer();
        // Builds a string for logging only, with the separator after every entry. For example,
        // {"a","b"} becomes "a  ,  b  ,  ".
        for (int i = 0; i < info.length; i++) {
            sb.append(info[i] + "  ,  ");
        }
        LogUtils.tagLog(TAG, "信息上报者是:  " + pkgName + "  上报内容是:  " + sb.toString());

        // 对上报数据进行校验
        switch (reportType) {
            // Music, video and radio reports all require exactly four entries; any other reportType
            // is passed through unchecked.
            case MediaReporter.MediaType.MUSIC:
                if (info.length != 4) {
                    LogUtils.tagLog(TAG, "信息上报者是:  " + pkgName + "因上报内容长度不符合，上报失败");
                    return;
                }
                break;

            case MediaReporter.MediaType.VIDEO:
                if (info.length != 4) {
                    LogUtils.tagLog(TAG, "信息上报者是:  " + pkgName + "因上报内容长度不符合，上报失败");
                    return;
                }
                break;

            case MediaReporter.MediaType.RADIO:    // 收音机
                if (info.length != 4) {
                    LogUtils.tagLog(TAG, "信息上报者是:  " + pkgName + "因上报内容长度不符合，上报失败");
                    return;
                }

                int band = -1;
                String freq = "";
                String channel = "";
                try {
                    // info[0] must parse as an integer band. A non-numeric value such as "x"
                    // throws, the catch leaves band at -1, and the report is rejected below. A
                    // literal "-1" is rejected the same way.
                    band = Integer.parseInt(info[0]);
                    freq = info[1];
                    channel = info[2];
                } catch (Exception e) {

                }
                if (band == -1) {
                    LogUtils.tagLog(TAG, "信息上报者是:  " + pkgName + "因上报收音机波段错误，上报失败");
                    return;
                }

                // The frequency format is checked only for the FM and AM sub-types. FM needs a
                // decimal point ("98.5" passes, "985" fails), and AM must have none ("1053"
                // passes). Any other mediaType skips this check.
                switch (mediaType) {
                    case MediaReporter.DeviceType.RADIO_FM:    // FM
                        if (!freq.contains(".")) {
                            LogUtils.tagLog(TAG, "信息上报者是:  " + pkgName + "因上报收音FM频率点错误，上报失败");
                            return;
                        }
                        break;

                    case MediaReporter.DeviceType.RADIO_AM:    // AM
                        if (freq.contains(".")) {
                            LogUtils.tagLog(TAG, "信息上报者是:  " + pkgName + "因上报收音AM频率点错误，上报失败");
                            return;
                        }
                        break;
                }
                break;

            // Report types other than music, video and radio are forwarded without any validation.
            default:
                break;
        }

        // When the first getServer call returns a proxy, that proxy is cached and the second call
        // returns the same one. When no proxy is available, the validated report is silently
        // dropped.
        if (getServer() != null) {
            getServer().reportMediaInfo(pkgName, reportType, mediaType, info);
        }
    }

    /**
     * 客户端主动获取媒体信息
     *
     * @throws RemoteException
     */
    public void inquireMediaInfo() throws RemoteException {
        // Does nothing when no proxy can be obtained. Otherwise the request is sent and nothing is
        // returned locally.
        if (getServer() != null) {
            getServer().inquireMediaInfo();
        }
    }
}
