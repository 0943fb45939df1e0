package com.syrevik.mainsdk.core;

/**
 * Description:工具标记接口
 */
public interface BaseTool {
}
