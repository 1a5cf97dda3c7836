package c.k.a.a.b.d;

import java.util.UUID;

/**
 * Stand-in for BluetoothKit's BleNotifyResponse: a(code) when notifications open, then
 * a(service, character, value) per notified packet.
 */
public interface c_2 {
    void a(int code);

    void a(UUID service, UUID character, byte[] value);
}
