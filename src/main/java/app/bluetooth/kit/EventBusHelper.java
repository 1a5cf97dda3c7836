package app.bluetooth.kit;

import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.event.MessageEvent;

/**
 * EventBus 的封装
 */
public class EventBusHelper {
    public static void postEvent(MessageEvent event) {
        g.a.b.e_2.a().b(event);
    }

    public static void postStickyEvent(MessageEvent event) {
        g.a.b.e_2.a().c(event);
    }

    public static void postScanEvent(DeviceListEvent event) {
        g.a.b.e_2.a().b(event);
    }

    /**
     * bus.d is called only when bus.a(subscriber) returns false. unregisterSubscriber uses the
     * opposite guard.
     */
    public static void registerSubscriber(Object subscriber) {
        g.a.b.e_2 bus = g.a.b.e_2.a();
        if (!bus.a(subscriber)) {
            bus.d(subscriber);
        }
    }

    public static void unregisterSubscriber(Object subscriber) {
        g.a.b.e_2 bus = g.a.b.e_2.a();
        if (bus.a(subscriber)) {
            bus.e(subscriber);
        }
    }

    public static void unregisterAll() {
        g.a.b.e_2.a().e();
    }
}
