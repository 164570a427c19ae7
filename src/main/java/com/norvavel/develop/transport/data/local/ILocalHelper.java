/*
 * Generic local store contract: save one item or a list of items, and find the items that match a
 * map of field conditions.
 */
package com.norvavel.develop.transport.data.local;

import java.util.List;
import java.util.Map;

public interface ILocalHelper<T> {
    void save(T t);
    void save(List<T> t);
    List<T> find(Map<String, Object> condition);
}
