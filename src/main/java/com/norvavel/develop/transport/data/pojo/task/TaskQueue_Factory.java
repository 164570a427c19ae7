/*
 * Dagger Factory for TaskQueue: create returns one shared factory, while get, provideInstance and
 * newTaskQueue each build a fresh TaskQueue that shares no state with the others.
 */
package com.norvavel.develop.transport.data.pojo.task;

import dagger.internal.Factory;

public final class TaskQueue_Factory implements Factory<TaskQueue> {
  private static final TaskQueue_Factory INSTANCE = new TaskQueue_Factory();

  @Override
  public TaskQueue get() {
    return provideInstance();
  }

  public static TaskQueue provideInstance() {
    return new TaskQueue();
  }

  public static TaskQueue_Factory create() {
    return INSTANCE;
  }

  public static TaskQueue newTaskQueue() {
    return new TaskQueue();
  }
}
