/*
 * Each constructor sets only one field, leaving the other null or 0. A receiver must therefore
 * know which kind of message was posted before it reads either getter.
 */
package com.es.ohcartoon.event;

/**
 * EventBus message that carries either a data value or an int code.
 */
public class EventMessage<T> {

    private T data;
    private int code;

    public EventMessage(T data) {
        this.data = data;
    }

    public EventMessage(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
