/*
 * Holds one backend reply with its code, message and typed data; isSuccess compares the code with
 * 200 only, so any other code, even another 2xx, counts as failure.
 */
package com.galnevel.data;

/**
 * The backend's answer: a code (200 on success), a message for the user and the data.
 */
public class DataResponse<T> {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
