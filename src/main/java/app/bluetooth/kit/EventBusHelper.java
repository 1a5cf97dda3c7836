/*
 * Wraps EventBus.getDefault() in static calls for plain and sticky MessageEvent posts,
 * DeviceListEvent posts, and guarded registration. The guard means a second register call for the
 * same subscriber does not throw.
 */
package app.bluetooth.kit;

import app.bluetooth.event.DeviceListEvent;
import app.bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 的封装
 */
public class EventBusHelper {
    public static void postEvent(MessageEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void postStickyEvent(MessageEvent event) {
        // Sticky events stay on the bus and reach subscribers that register later, until they are
        // removed.
        EventBus.getDefault().postSticky(event);
    }

    public static void postScanEvent(DeviceListEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * register is called only when the subscriber is not registered yet. unregisterSubscriber uses
     * the opposite guard.
     */
    public static void registerSubscriber(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void unregisterSubscriber(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public static void unregisterAll() {
        // Only removes the stored sticky events; registered subscribers stay registered.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
