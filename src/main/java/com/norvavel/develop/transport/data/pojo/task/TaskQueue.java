/*
 * First-in, first-out buffer of Task objects: add and addAll append at the tail, and get removes
 * from the head.
 */
package com.norvavel.develop.transport.data.pojo.task;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class TaskQueue {

	private LinkedList<Task> mTaskLinkedList;

	@Inject
	public TaskQueue() {
		mTaskLinkedList = new LinkedList<>();
	}

	/**
	 * Returns null on an empty queue instead of throwing, as removeFirst alone would.
	 */
	public Task get() {
		return mTaskLinkedList.size() > 0 ? mTaskLinkedList.removeFirst() : null;
	}

	public boolean isEmpty() {
		return mTaskLinkedList.isEmpty();
	}

	public void add(Task task) {
		mTaskLinkedList.addLast(task);
	}

	public void addAll(List<Task> taskList) {
		mTaskLinkedList.addAll(taskList);
	}

}
