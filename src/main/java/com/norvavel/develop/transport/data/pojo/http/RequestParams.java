/*
 * Builds the request body map: top-level keys sit beside a nested "data" map, and an optional
 * "requestType" is set only when non-empty. The Builder writes straight into one RequestParams,
 * and build hands back that same instance.
 */
package com.norvavel.develop.transport.data.pojo.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    public static final int PAGE_SIZE = 20;

    private Map<String, Object> mParams = new HashMap<>();
    private Map<String, Object> data = new HashMap<>();

    private RequestParams() {
        // The nested map is registered at construction, so later addDataParam calls show up under
        // "data"; addParam("data", …) would replace it.
        mParams.put("data", data);
    }

    /**
     * Wraps mParams without copying, so changes made through the builder afterwards are visible in
     * the returned RequestBase.
     */
    public RequestBase getParams() {
        return new RequestBase(mParams);
    }

    public static class Builder {
        private RequestParams mRequestParams = new RequestParams();

        public Builder() {
            // An empty type string is skipped, so this body has no "requestType" key.
            this("");
        }

        public Builder(String requestType) {
            if (!TextUtils.isEmpty(requestType)) {
                mRequestParams.mParams.put("requestType", requestType);
            }
        }

        /**
         * Every addParam overload writes a top-level key; a repeated key keeps the last value.
         */
        public Builder addParam(String key, String value) {
            mRequestParams.mParams.put(key, value);
            return this;
        }

        public Builder addParam(String key, int value) {
            mRequestParams.mParams.put(key, value);
            return this;
        }

        public Builder addParam(String key, double value) {
            mRequestParams.mParams.put(key, value);
            return this;
        }

        public Builder addParam(String key, boolean value) {
            mRequestParams.mParams.put(key, value);
            return this;
        }

        public Builder addParam(String key, Object value) {
            mRequestParams.mParams.put(key, value);
            return this;
        }


        /**
         * Every addDataParam overload writes into the nested "data" map.
         */
        public Builder addDataParam(String key, String value) {
            mRequestParams.data.put(key, value);
            return this;
        }

        public Builder addDataParam(String key, int value) {
            mRequestParams.data.put(key, value);
            return this;
        }

        public Builder addDataParam(String key, double value) {
            mRequestParams.data.put(key, value);
            return this;
        }

        public Builder addDataParam(String key, boolean value) {
            mRequestParams.data.put(key, value);
            return this;
        }

        public Builder addDataParam(String key, Object value) {
            mRequestParams.data.put(key, value);
            return this;
        }


        /**
         * 设置分页
         */
        public Builder setPage(int pageNum) {
            // Page 3 yields data {current: 3, size: 20}.
            mRequestParams.data.put("current", pageNum);
            mRequestParams.data.put("size", PAGE_SIZE);
            return this;
        }

        public RequestParams build() {
            return mRequestParams;
        }
    }
}
