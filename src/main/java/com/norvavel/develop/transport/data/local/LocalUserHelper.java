/*
 * Implements the local store contract for User and has an injectable no-argument constructor, so
 * the dependency graph can create it without arguments.
 */
package com.norvavel.develop.transport.data.local;

import com.norvavel.develop.transport.data.pojo.User;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LocalUserHelper implements ILocalHelper<User> {

    @Inject
    public LocalUserHelper() {}

    @Override
    public void save(User user) {

    }

    @Override
    public void save(List<User> t) {

    }

    @Override
    public List<User> find(Map<String, Object> condition) {
        return null;
    }
}
