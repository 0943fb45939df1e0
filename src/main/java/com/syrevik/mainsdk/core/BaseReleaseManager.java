/*
 * Keeps a list of tools of type T in which each tool appears once, and listens for initialisation
 * messages from the shared observable returned by ObserverManage.getObserver(). When a
 * MainSdkInitMessage with INIT_SUCCESS arrives, it marks itself ready and then calls the subclass
 * hook onServiceReady.
 */
package com.syrevik.mainsdk.core;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description:管理器基类,需要继承,服务就绪后通知子类
 * @param <T> 管理的工具类型
 */
public abstract class BaseReleaseManager<T> implements Observer {
    /**service是否准备好*/
    private boolean serviceReady = false;

    public BaseReleaseManager() {
        // Registering in the base constructor subscribes every subclass instance when it is built,
        // with no extra call needed.
        ObserverManage.getObserver().addObserver(this);
    }

    /**sevice准备好后然后需要做的事情*/
    protected abstract void onServiceReady();

    /**管理的工具集合,同一工具只保存一次*/
    protected CopyOnWriteArrayList<T> toolList = new CopyOnWriteArrayList<>();

    public void setTool(T tool) {
        // The contains check keeps each tool once, and null is ignored.
        if (tool != null && !toolList.contains(tool)) {
            toolList.add(tool);
        }
    }

    public void removeTool(T tool) {
        if (tool != null && toolList.contains(tool)) {
            toolList.remove(tool);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any argument that is not a MainSdkInitMessage, null included, is ignored.
        if (arg != null && arg instanceof MainSdkInitMessage) {
            MainSdkInitMessage initMsg = (MainSdkInitMessage) arg;
            switch (initMsg.getInitState()) {
                case MainSdkInitMessage.INIT_SUCCESS:
                    // The flag is set before the hook runs, so onServiceReady can rely on
                    // isServiceReady() returning true. INIT_START and INIT_ERROR fall to default
                    // and change nothing.
                    setServiceReady(true);
                    onServiceReady();
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isServiceReady() {
        return serviceReady;
    }

    protected void setServiceReady(boolean serviceReady) {
        this.serviceReady = serviceReady;
    }
}
