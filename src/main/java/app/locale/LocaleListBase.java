/*
 * Copies the given array once, so later changes to the caller's array don't reach this list. Every
 * query then reads that copy.
 */
package app.locale;

import java.util.Arrays;
import java.util.Locale;

/**
 * The locale list below API 24, over a plain array (androidx's package-private
 * LocaleListCompatWrapper). There is no platform list to wrap, so getLocaleList is null.
 */
public final class LocaleListBase implements LocaleListInterface {
  public final Locale[] locales;

  public LocaleListBase(Locale[] locales) {
    this.locales = locales.clone();
  }

  public final Object getLocaleList() {
    return null;
  }

  public final Locale get(int index) {
    // An out-of-range index gives null instead of throwing. For example, get(2) on a list of two
    // locales returns null.
    return (index >= 0 && index < this.locales.length) ? this.locales[index] : null;
  }

  public final boolean isEmpty() {
    return this.locales.length == 0;
  }

  public final int size() {
    return this.locales.length;
  }

  /**
   * Joins the BCP 47 tags with commas and no spaces: en-US and fr give "en-US,fr", and an empty
   * list gives "".
   */
  public final String toLanguageTags() {
    StringBuilder tags = new StringBuilder();
    for (int i = 0; i < this.locales.length; i++) {
      if (i > 0)
        tags.append(',');
      tags.append(this.locales[i].toLanguageTag());
    }
    return tags.toString();
  }

  /**
   * Equality is element by element and depends on order, and hashCode uses the same array, so the
   * two stay consistent.
   */
  public final boolean equals(Object other) {
    return (other instanceof LocaleListBase) && Arrays.equals(this.locales, ((LocaleListBase)other).locales);
  }

  public final int hashCode() {
    return Arrays.hashCode(this.locales);
  }

  public final String toString() {
    return Arrays.toString(this.locales);
  }
}
