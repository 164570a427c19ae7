package com.norvavel.develop.transport.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Description:用于获取单例
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TaskAppScope {
}
