/*
 * Holds the integer ids that data binding uses to name each layout variable, both when setting a
 * variable and when reporting that one changed. Ids run from 1 to 37 in alphabetical order of
 * name, so adding a variable renumbers the ones after it. Code must therefore use the names, never
 * the numbers.
 */
package com.xcloudtv.zeentv;

/**
 * Generated code, written out by hand: the data-binding compiler's BR class, one id per layout
 * variable the bindings declare, in alphabetical order after _all.
 */
public class BR {
  /**
   * 0 stands for every variable at once, as in notifyPropertyChanged(BR._all).
   */
  public static final int _all = 0;

  public static final int accessInfo = 1;

  public static final int channelIndex = 2;

  public static final int channelName = 3;

  public static final int channelNumber = 4;

  public static final int content = 5;

  public static final int countryLanguage = 6;

  public static final int currentProgramme = 7;

  public static final int description = 8;

  public static final int deviceInfo = 9;

  public static final int duration = 10;

  public static final int episodeName = 11;

  public static final int expireDate = 12;

  public static final int fav = 13;

  public static final int favorite = 14;

  public static final int filter = 15;

  public static final int genre = 16;

  public static final int index = 17;

  public static final int language = 18;

  public static final int liveItem = 19;

  public static final int movie = 20;

  public static final int movieContent = 21;

  public static final int nextProgramme = 22;

  public static final int pin = 23;

  public static final int position = 24;

  public static final int programme = 25;

  public static final int rating = 26;

  public static final int result = 27;

  public static final int search = 28;

  public static final int seasonName = 29;

  public static final int series = 30;

  public static final int seriesDetail = 31;

  public static final int startDate = 32;

  public static final int subtitle = 33;

  public static final int text = 34;

  public static final int title = 35;

  public static final int vodDetail = 36;

  /**
   * The last id; a new variable sorting after year would take 38.
   */
  public static final int year = 37;
}
