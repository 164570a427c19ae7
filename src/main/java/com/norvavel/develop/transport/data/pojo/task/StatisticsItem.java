/*
 * Gson target for one figure of a statistics answer; value is 0 when the key is absent.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

/**
 * One figure of a statistics period: task count, done count or done rate in percent.
 */
public class StatisticsItem {

    @SerializedName("value")
    private int value;

    public int getValue() {
        return value;
    }
}
