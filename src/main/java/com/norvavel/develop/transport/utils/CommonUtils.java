/*
 * Turns a numeric task status code into the Chinese label shown for it.
 */
package com.norvavel.develop.transport.utils;

public class CommonUtils {

    /**
     * 获取状态值
     */
    public static String getTaskStatusString(int status) {
        String statusText;
        // Codes 1 through 11 each map to their own label; anything else, such as 0, a negative
        // number or 12, falls through to the default 未知, so the method never returns null.
        switch (status) {
            case 1:
                statusText = "发起";
                break;
            case 2:
                statusText = "语音发起";
                break;
            case 3:
                statusText = "分派";
                break;
            case 4:
                statusText = "已接收";
                break;
            case 5:
                statusText = "已抢单";
                break;
            case 6:
                statusText = "执行中";
                break;
            case 7:
                statusText = "已完成";
                break;
            case 8:
                statusText = "超时";
                break;
            case 9:
                statusText = "异常";
                break;
            case 10:
                statusText = "取消";
                break;
            case 11:
                statusText = "催促";
                break;
            default:
                statusText = "未知";
        }
        // statusText is set on every branch, including the default, so it is always assigned
        // before this return.
        return statusText;
    }
}
