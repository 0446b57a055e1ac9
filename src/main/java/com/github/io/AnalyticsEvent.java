package com.github.io;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The parameters of one analytics event (service id, amount, card prefix, reference, status ...), in the order the
 * caller gives them; Analytics2.logEvent records them under the event's name.
 */
public class AnalyticsEvent {

   private final List<String> params = new ArrayList<>();

   public AnalyticsEvent(Object... values) {
      for (Object value : values) {
         params.add(String.valueOf(value));
      }
   }

   public List<String> getParams() {
      return Collections.unmodifiableList(params);
   }

   @Override
   public String toString() {
      return String.join(",", params);
   }
}
