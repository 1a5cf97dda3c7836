/*
 * Immutable EventBus message; LogUtil posts log lines under code 16, and the one-argument
 * constructor leaves data null.
 */
package app.bluetooth.event;

/**
 * EventBus message: a code and an optional payload.
 */
public class MessageEvent {
    public final int code;
    public final Object data;

    public MessageEvent(int code) {
        this(code, null);
    }

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
