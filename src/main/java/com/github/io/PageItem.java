/*
 * TypedItem whose getType always returns "page", the same text as TYPE_PAGE.
 */
package com.github.io;

public class PageItem extends TypedItem {
   public static final String TYPE_PAGE = "page";

   @Override
   public String getType() {
      return "page";
   }
}
