/*
 * Receives CAN box events through the IMainSdkCanBoxCallback binder stub, logs each one and passes
 * it to every CanBoxTool in the list given to the constructor. Raw CAN data, media reports and
 * 360-camera requests all take this log-then-relay path.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkCanBoxCallback;
import com.syrevik.mainsdk.release.iface.CanBoxTool;
import com.syrevik.mainsdk.utils.ByteTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class CanBoxPresenter <T> extends  IMainSdkCanBoxCallback.Stub{

	
	/**
	 * Shared by reference with the constructor's caller; non-CanBoxTool elements are ignored.
	 */
	CopyOnWriteArrayList<T> toolList;

	public CanBoxPresenter(CopyOnWriteArrayList<T> toolList){
		this.toolList = toolList;
	}
	
	@Override
	public void onReceiveCanBoxData(byte[] canData) throws RemoteException {
		// The whole byte array is formatted for the log before the listener check, even when
		// nobody is listening.
		LogUtils.mainSdkLog("收到CANBOX透传数据:   "+ByteTool.ByteToString(canData));
		if(toolList == null || toolList.size()==0){
			return;
		}
		
		for(T tool:toolList){
			if(tool instanceof CanBoxTool){
				CanBoxTool canBoxTool = (CanBoxTool) tool;
				canBoxTool.onReceiveCanBoxData(canData);
			}
		}
	}

	@Override
	public void reportMediaInfo(String reportPkg, int reportType,
			int reportDeviceType, String[] info)  throws RemoteException {

		LogUtils.mainSdkLog("CANBOX收到媒体上报消息： ");
		// info must be non-null because its length is read here. Each element is followed by "  ,
		// ", so {"a","b"} logs as "a  ,  b  ,  ".
		StringBuffer sb = new StringBuffer();
		for(int i = 0;i<info.length;i++){
			sb.append(info[i]+"  ,  ");
		}
		LogUtils.mainSdkLog("CANBOX收到媒体上报消息,信息上报者是:  "+reportPkg+"  上报内容是:  "+sb.toString());
		
		if(toolList == null || toolList.size()==0){
			return;
		}
		
		// info is passed on as the same array that was logged, not a copy.
		for(T tool:toolList){
			if(tool instanceof CanBoxTool){
				CanBoxTool canBoxTool = (CanBoxTool) tool;
				canBoxTool.reportMediaInfo(reportPkg, reportType, reportDeviceType, info);
			}
		}
		
	}


	@Override
	public void onRequestSend360CameraData(byte[] canData)
			throws RemoteException {
		LogUtils.mainSdkLog("收到请求发送CANBOX透传360 camera 数据:   "+ByteTool.ByteToString(canData));
		if(toolList == null || toolList.size()==0){
			return;
		}
		
		// The camera request bytes go to each CanBoxTool unchanged, in list order.
		for(T tool:toolList){
			if(tool instanceof CanBoxTool){
				CanBoxTool canBoxTool = (CanBoxTool) tool;
				canBoxTool.onRequestSend360CameraData(canData);
			}
		}
	}

}
