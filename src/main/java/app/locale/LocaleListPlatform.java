/*
 * Backs a locale list with the platform LocaleList from API 24 on and passes every call to it.
 * Equality compares the underlying list objects obtained through getLocaleList.
 */
package app.locale;

import android.os.LocaleList;

import androidx.core.util.ObjectsCompat;

import java.util.Locale;

public final class LocaleListPlatform implements LocaleListInterface {
  public final LocaleList localeList;
  
  /**
   * Takes an Object but needs a LocaleList, so any other type fails the cast.
   */
  public LocaleListPlatform(Object localeList) {
    this.localeList = (LocaleList)localeList;
  }
  
  public final String toLanguageTags() {
    return this.localeList.toLanguageTags();
  }
  
  public final Object getLocaleList() {
    return this.localeList;
  }
  
  public final boolean equals(Object other) {
    // ObjectsCompat compares the two underlying lists and treats two nulls as equal.
    return ObjectsCompat.equals(((LocaleListInterface)other).getLocaleList(), this.localeList);
  }
  
  public final Locale get(int index) {
    return this.localeList.get(index);
  }
  
  public final int hashCode() {
    return this.localeList.hashCode();
  }
  
  public final boolean isEmpty() {
    return this.localeList.isEmpty();
  }
  
  public final int size() {
    return this.localeList.size();
  }
  
  public final String toString() {
    return this.localeList.toString();
  }
}
