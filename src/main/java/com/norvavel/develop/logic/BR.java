/*
 * Defines one fixed integer id per bindable variable name, numbered from 0 to 31 in alphabetical
 * order after _all. Data binding code can pass these ids, instead of strings, to identify which
 * variable changed or which one to set.
 */
package com.norvavel.develop.logic;

public class BR {
  /**
   * Id 0 is kept apart from the named variables, so a notification carrying it is not tied to any
   * single one of them.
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
