/*
 * Wraps a request parameter map, keeping the caller's map itself.
 */
package com.norvavel.develop.transport.data.pojo.http;

import java.util.Map;

public class RequestBase {

    private Map<String, Object> object;

    public RequestBase(Map<String, Object> object) {
        this.object = object;
    }

}
