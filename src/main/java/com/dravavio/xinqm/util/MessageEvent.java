package com.dravavio.xinqm.util;

/**
 * An EventBus message told apart by its id, e.g. "1002" asks for the name check dialog.
 */
public class MessageEvent {
    private String msgId;

    public MessageEvent(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
