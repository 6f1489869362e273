/*
 * A plain mutable carrier: subscribers check success, then read result or response, which start as
 * null.
 */
package com.galnevel.xfcjj.event;

import com.galnevel.data.DataResponse;

/**
 * Answer of background work, posted on EventBus. Each kind of answer has its own subclass, because
 * EventBus also hands a subclass event to the subscribers of its superclasses.
 */
public class BaseMessageEvent {
    public boolean success;
    public String result;
    public DataResponse<?> response;
}
