/*
 * Wraps an ordered list of locales behind LocaleListInterface. It picks the platform LocaleList on
 * API 24 and later and LocaleListBase on older releases. Lists are built from Locale arrays or
 * from comma-separated language tags, and get, equals, hashCode and toString all pass through to
 * the wrapped implementation. The nested helpers create platform lists and test whether two
 * locales are equivalent.
 */
package app.locale;

import android.os.Build;
import android.os.LocaleList;

import androidx.core.text.ICUCompat;

import java.util.Locale;

public final class LocaleListCompat {
  public static LocaleListCompat forLocales(Locale... localeArr) {
    return Build.VERSION.SDK_INT >= 24 ? new LocaleListCompat(new LocaleListPlatform(PlatformLocaleList.create(localeArr))) : new LocaleListCompat(new LocaleListBase(localeArr));
  }
  
  public static LocaleListCompat forLanguageTags(String str) {
    // Null or empty text gives the shared EMPTY list. Splitting with limit -1 keeps trailing empty
    // pieces, so "en,fr," yields three entries.
    if (str == null || str.isEmpty())
      return EMPTY; 
    String[] tags = str.split(",", -1);
    Locale[] locales = new Locale[tags.length];
    for (int i = 0; i < locales.length; i++)
      locales[i] = LocaleUtils.forLanguageTag(tags[i]); 
    return forLocales(locales);
  }
  
  public final LocaleListInterface impl;
  
  public final Locale get(int index) {
    return this.impl.get(index);
  }
  
  /**
   * Two wrappers are equal when their implementations are equal. An object of any other type is
   * never equal.
   */
  public final boolean equals(Object other) {
    return (other instanceof LocaleListCompat) ? 
      this.impl.equals(((LocaleListCompat)other).impl) : 
      false;
  }
  
  public final int hashCode() {
    return this.impl.hashCode();
  }
  
  public final String toString() {
    return this.impl.toString();
  }
  
  public LocaleListCompat(LocaleListInterface impl) {
    this.impl = impl;
  }
  
  /**
   * The empty list is built once, when the class loads, and is reused for every empty request.
   */
  public static final LocaleListCompat EMPTY = forLocales(new Locale[0]);
  
  public static final class PlatformLocaleList {
    public static LocaleList create(Locale... locales) {
      return new LocaleList(locales);
    }
    
    public static LocaleList getAdjustedDefault() {
      return LocaleList.getAdjustedDefault();
    }
    
    public static LocaleList getDefault() {
      return LocaleList.getDefault();
    }
  }
  
  public static final class LocaleUtils {
    public static final Locale[] PSEUDO_LOCALES = new Locale[] {
        new Locale("en", "XA"), 
        new Locale("ar", "XB") };
    
    // Pseudo-locales only match themselves; otherwise the scripts are compared, or the countries when there is no script.
    public static boolean isEquivalentLocale(Locale first, Locale second) {
      // Equal locales match at once, and locales with different languages never match.
      boolean matched = first.equals(second);
      boolean always = true;
      if (matched)
        return true; 
      if (first.getLanguage().equals(second.getLanguage())) {
        Locale[] pseudoLocales = PSEUDO_LOCALES;
        int i = pseudoLocales.length;
        int j = 0;
        int k = 0;
        // Each loop scans the pseudo-locales. matched stays true only when the locale is one of
        // them, and then the method falls through to return false.
        while (true) {
          matched = always;
          if (k < i) {
            if (pseudoLocales[k].equals(first))
              break; 
            k++;
            continue;
          } 
          matched = false;
          break;
        } 
        if (!matched) {
          pseudoLocales = PSEUDO_LOCALES;
          i = pseudoLocales.length;
          k = j;
          while (true) {
            matched = always;
            if (k < i) {
              if (pseudoLocales[k].equals(second))
                break; 
              k++;
              continue;
            } 
            matched = false;
            break;
          } 
          if (!matched) {
            String str = ICUCompat.maximizeAndGetScript(first);
            // When first has no script, the result is true if first has no country or if both
            // countries are equal.
            if (str.isEmpty()) {
              str = first.getCountry();
              return (str.isEmpty() || str.equals(second.getCountry()));
            } 
            // Otherwise both locales must have the same maximized script.
            return str.equals(ICUCompat.maximizeAndGetScript(second));
          } 
        } 
      } 
      return false;
    }
    
    public static Locale forLanguageTag(String tag) {
      return Locale.forLanguageTag(tag);
    }
  }
}
