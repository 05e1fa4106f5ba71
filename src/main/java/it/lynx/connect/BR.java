/*
 * Same names and ids as the architecture package's table, from _all at 0 to vehicle at 11, so each
 * id stands for one name in both packages.
 */
package it.lynx.connect;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int chargePoint = 2;

  public static final int city = 3;

  public static final int data = 4;

  public static final int date = 5;

  public static final int item = 6;

  public static final int parkingLot = 7;

  public static final int status = 8;

  public static final int title = 9;

  public static final int value = 10;

  public static final int vehicle = 11;
}
