package com.norvavel.develop.transport.data.pojo.bluetoothpojo;

//用于刷新蓝牙数据
public class BluetoothRefreshEvent {
}
