/*
 * Holds integer ids for data-binding variables and bindable properties, numbered consecutively
 * from zero in alphabetical order of the names. Bindings and change notifications refer to
 * properties by these ids.
 */
package com.norvavel.develop.transport;

public class BR {
  /**
   * Passing this id to a change notification refreshes every binding of the object at once.
   */
  public static final int _all = 0;

  public static final int bindLocation = 1;

  public static final int className = 2;

  public static final int click = 3;

  public static final int controller = 4;

  public static final int current = 5;

  public static final int device = 6;

  public static final int doneNum = 7;

  public static final int doneRate = 8;

  public static final int hasCancel = 9;

  public static final int hospital = 10;

  public static final int listener = 11;

  public static final int msg = 12;

  public static final int no = 13;

  public static final int parent = 14;

  public static final int picker = 15;

  public static final int playVoice = 16;

  public static final int report = 17;

  public static final int result = 18;

  public static final int search = 19;

  public static final int startSeatList = 20;

  public static final int task = 21;

  public static final int taskItem = 22;

  public static final int taskNum = 23;

  public static final int taskType = 24;

  public static final int time = 25;

  public static final int title = 26;

  public static final int titleController = 27;

  public static final int type = 28;

  public static final int user = 29;

  public static final int version = 30;

  public static final int voiceTime = 31;
}
