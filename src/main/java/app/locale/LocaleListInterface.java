/*
 * Operations a locale list implementation provides to the compatibility wrapper.
 */
package app.locale;

import java.util.Locale;

public interface LocaleListInterface {
  Object getLocaleList();
  
  Locale get(int index);
  
  boolean isEmpty();
  
  int size();
  
  String toLanguageTags();
}
