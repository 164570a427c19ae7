/*
 * Scan fields (device, power, rssi, uuid, select) are kept apart from the user's fields
 * (changeName, changeUUID). copy refreshes the first group from another instance and leaves the
 * second, and identity rests on the wrapped device's address alone.
 */
package com.norvavel.develop.transport.data.pojo;

import android.bluetooth.BluetoothDevice;

import java.util.Objects;

/**
 * A scanned Bluetooth device with its signal data, plus the name and UUID the user wants to write
 * to it. Two instances are equal when they wrap the same MAC address.
 */
public class TransportBluetoothDevice {

    private BluetoothDevice device;
    private String power;
    private int rssi;
    private String uuid;
    private String changeName;
    private String changeUUID;
    private boolean select;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getChangeName() {
        return changeName;
    }

    public void setChangeName(String changeName) {
        this.changeName = changeName;
    }

    public String getChangeUUID() {
        return changeUUID;
    }

    public void setChangeUUID(String changeUUID) {
        this.changeUUID = changeUUID;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Takes the scanned data of another device. changeName and changeUUID are the user's input and
     * are kept.
     */
    public void copy(TransportBluetoothDevice other) {
        // other must be non-null. Its field values are shared by reference, so both instances then
        // hold the same BluetoothDevice object.
        this.device = other.device;
        this.power = other.power;
        this.rssi = other.rssi;
        this.uuid = other.uuid;
        this.select = other.select;
    }

    private String address() {
        // A wrapper with no device yet has a null address.
        return device == null ? null : device.getAddress();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransportBluetoothDevice that = (TransportBluetoothDevice) o;
        // Compared by address only, so two scans of one device with different rssi are equal; two
        // wrappers with no device are also equal.
        return Objects.equals(address(), that.address());
    }

    @Override
    public int hashCode() {
        // Uses the same address as equals, keeping hashed collections consistent; a null address
        // hashes to 0.
        return Objects.hashCode(address());
    }
}
