package pec.fragment.view;

import java.util.Comparator;

import pec.core.model.TurnOver;

/**
 * Orders turnovers by their modified date text, which formatModifiedDates must have set first. The
 * grouping in $3 needs equal dates to sit next to each other.
 */
final class ParsiCardAccountTransactionResultFragment_2 implements Comparator {
   private ParsiCardAccountTransactionResultFragment fragment;

   ParsiCardAccountTransactionResultFragment_2(ParsiCardAccountTransactionResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      TurnOver _o1 = (TurnOver)o1;
      TurnOver _o2 = (TurnOver)o2;
      return _o1.getModifiedDate().compareTo(_o2.getModifiedDate());
   }
}
