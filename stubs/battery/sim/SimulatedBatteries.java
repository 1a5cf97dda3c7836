/*
 * The data file is read once and cached in the static batteries list. all() reloads it only when
 * the path from battery.sim.file differs from loadedFrom, and an unreadable file throws
 * IllegalStateException.
 */
package battery.sim;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the BLE batteries themselves (a device), shared by the BluetoothKit and FastBle
 * stand-ins. Each battery (name, MAC, RSSI and the frames it answers with) is a line of a plain
 * data file: stubs/batteries.txt, or the file named by the system property battery.sim.file.
 * A request DD A5 <register> ... is answered by the frame whose second byte is that register,
 * sent as notifications of at most 20 bytes. Callbacks arrive on the main looper.
 */
public class SimulatedBatteries {
    public static final String FILE_PROPERTY = "battery.sim.file";
    public static final int PACKET_SIZE = 20;

    public static class Battery {
        public final String name;
        public final String mac;
        public final int rssi;
        public final List<byte[]> frames = new ArrayList<>();

        Battery(String[] fields) {
            name = fields[0];
            mac = fields[1];
            rssi = Integer.parseInt(fields[2]);
            for (int i = 3; i < fields.length; i++) {
                frames.add(fromHex(fields[i]));
            }
        }

        /**
         * The scan record advertises the name as one AD structure (type 0x09, complete local name).
         */
        public byte[] scanRecord() {
            byte[] nameBytes = name.getBytes();
            byte[] record = new byte[nameBytes.length + 2];
            record[0] = (byte) (nameBytes.length + 1);
            record[1] = 0x09;
            System.arraycopy(nameBytes, 0, record, 2, nameBytes.length);
            return record;
        }

        /**
         * The frame answering a request, or null for anything that is not a known read request.
         */
        public byte[] answer(byte[] request) {
            if (request == null || request.length < 3 || request[0] != (byte) 0xDD || request[1] != (byte) 0xA5) {
                return null;
            }
            for (byte[] frame : frames) {
                // A frame is matched on its second byte alone, and the first match wins. Frames
                // shorter than two bytes are never answered.
                if (frame.length > 1 && frame[1] == request[2]) {
                    return frame;
                }
            }
            return null;
        }
    }

    public static String loadedFrom;
    public static List<Battery> batteries;

    public static synchronized List<Battery> all() {
        String path = System.getProperty(FILE_PROPERTY, "stubs/batteries.txt");
        if (!path.equals(loadedFrom)) {
            List<Battery> list = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get(path))) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        list.add(new Battery(line.split("\\s+")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("battery data file not readable: " + path, e);
            }
            batteries = list;
            loadedFrom = path;
        }
        return batteries;
    }

    public static Battery find(String mac) {
        for (Battery battery : all()) {
            if (battery.mac.equalsIgnoreCase(mac)) {
                return battery;
            }
        }
        return null;
    }

    public static List<byte[]> packets(byte[] frame) {
        List<byte[]> packets = new ArrayList<>();
        // For example, a 26-byte frame gives packets of 20 and 6 bytes.
        for (int i = 0; i < frame.length; i += PACKET_SIZE) {
            packets.add(Arrays.copyOfRange(frame, i, Math.min(frame.length, i + PACKET_SIZE)));
        }
        return packets;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String toHex(byte[] bytes, boolean lowerCase) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(lowerCase ? "%02x" : "%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
