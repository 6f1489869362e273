/*
 * Failures are handled inside RequestHelper and never reach subclasses.
 */
package com.galnevel.xfcjj.util.http;

/**
 * Gets the backend's answer on the main thread when it succeeded.
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T response);
}
