/*
 * Gives each data binding variable and bindable property a fixed int id. Generated bindings and
 * observable models pass these ids to setVariable and to change notifications in place of the
 * names. The ids count up from zero in name order.
 */
package com.nn.libminecenter;

public class BR {
  /**
   * Id 0 is the data binding library's wildcard: a change notified with it makes listeners treat
   * every property as changed.
   */
  public static final int _all = 0;

  public static final int clickDelete = 1;

  public static final int clickForgetPass = 2;

  public static final int clickGetVer = 3;

  public static final int clickListener = 4;

  public static final int clickOneLogin = 5;

  public static final int clickPassLogin = 6;

  public static final int clickPhoneLogin = 7;

  public static final int complainInfo = 8;

  public static final int currentNickName = 9;

  public static final int currentNnNumber = 10;

  public static final int data = 11;

  public static final int deposit = 12;

  public static final int hasFilters = 13;

  public static final int isExpanded = 14;

  public static final int nickName = 15;

  public static final int nnNumber = 16;

  public static final int orderDetailInfo = 17;

  public static final int orderStatus = 18;

  public static final int pcUser = 19;

  public static final int pricePkg = 20;

  public static final int record = 21;

  public static final int shortLease = 22;

  public static final int text = 23;

  public static final int toggle = 24;

  public static final int user = 25;

  public static final int yearAndMonth = 26;
}
