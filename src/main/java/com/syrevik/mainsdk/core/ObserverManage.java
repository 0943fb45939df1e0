/*
 * A single shared Observable through which any code can broadcast a message object to every
 * registered Observer.
 */
package com.syrevik.mainsdk.core;

import java.util.Observable;

/**
 * Description:全局唯一的被观察者,把消息发给所有的观察者
 */
public class ObserverManage extends Observable {
    private static ObserverManage observer;

    private ObserverManage() {
    }

    /**
     * Synchronized so that two threads asking first at the same moment cannot create two
     * instances.
     */
    public static synchronized ObserverManage getObserver() {
        if (observer == null) {
            observer = new ObserverManage();
        }
        return observer;
    }

    /**
     * Hands the message to every observer.
     */
    public void setMessage(Object message) {
        // Observable.notifyObservers does nothing unless the changed flag is set, and it clears
        // that flag after notifying.
        setChanged();
        notifyObservers(message);
    }
}
