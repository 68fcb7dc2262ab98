/*
 * Integer ids for data-binding variables, with 0 covering all properties.
 */
package com.elnomex.lsms;

public class BR {
  public static final int _all = 0;
  public static final int flagNoCheckBox = 1;
  public static final int flagYesCheckBox = 2;
  public static final int measureVo = 3;
  public static final int vo = 4;
}
