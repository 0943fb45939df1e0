/*
 * Serializable value object for an initialisation state (INIT_START, INIT_ERROR or INIT_SUCCESS)
 * with a type code and error text. MainSDKService publishes it and BaseReleaseManager reads it.
 */
package com.syrevik.mainsdk.core;

import java.io.Serializable;

public class MainSdkInitMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    /**初始化信息,开始*/
    public static final int INIT_START = 0;
    /**初始化信息,失败*/
    public static final int INIT_ERROR = 1;
    /**初始化信息,成功*/
    public static final int INIT_SUCCESS = 2;

    private int type;
    /**
     * The default of 0 equals INIT_START, so a message whose state is never set reads as a start
     * notice.
     */
    private int initState;
    private String errMsg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInitState() {
        return initState;
    }

    public void setInitState(int initState) {
        this.initState = initState;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
