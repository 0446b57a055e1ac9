/*
 * Holds four integers and encodes them as a two-element structure: index first, then either
 * threshold alone or, when depth is non-zero, a nested element of threshold, depth and width. The
 * private constructor reverses this by checking whether the second element is a j or a p.
 * getInstance sends any other object to that constructor.
 */
package com.github.io;

public class DomainInfo extends Asn1Base
{
   private int index;
   private int threshold;
   private int depth;
   private int width;

   public DomainInfo(int index, int threshold)
   {
      // Depth and width default to 0, which selects the short encoding.
      this(index, threshold, 0, 0);
   }

   public static DomainInfo getInstance(Object o)
   {
      if (o instanceof DomainInfo)
      {
         return (DomainInfo)o;
      }
      else
      {
         // Null gives null; anything else is converted with p.y and read by position.
         return o != null ? new DomainInfo(org.bouncycastle.asn1.p.y(o)) : null;
      }
   }

   @Override
   public org.bouncycastle.asn1.o toASN1Primitive()
   {
      org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);
      v.a(new org.bouncycastle.asn1.j(this.index));
      // Depth alone chooses the form, so width is dropped whenever depth is 0. For example, (5, 2,
      // 0, 7) encodes as 5, 2 and decodes back with width 0.
      if (this.depth == 0)
      {
         v.a(new org.bouncycastle.asn1.j(this.threshold));
      }
      else
      {
         org.bouncycastle.asn1.d_2 v2 = new org.bouncycastle.asn1.d_2(3);
         v2.a(new org.bouncycastle.asn1.j(this.threshold));
         v2.a(new org.bouncycastle.asn1.j(this.depth));
         v2.a(new org.bouncycastle.asn1.j(this.width));
         // The nested triple is added as a single element, which keeps the outer structure at two
         // elements.
         v.a(new org.bouncycastle.asn1.b0(v2));
      }

      return new org.bouncycastle.asn1.b0(v);
   }

   public int getThreshold()
   {
      return this.threshold;
   }

   public int getDepth()
   {
      return this.depth;
   }

   public int getWidth()
   {
      return this.width;
   }

   public int getIndex()
   {
      return this.index;
   }

   public DomainInfo(int index, int threshold, int depth, int width)
   {
      this.index = index;
      this.threshold = threshold;
      this.depth = depth;
      this.width = width;
   }

   private DomainInfo(org.bouncycastle.asn1.p s)
   {
      // Only positions 0 and 1 of the outer structure are read; any further elements are ignored.
      this.index = org.bouncycastle.asn1.j.y(s.A(0)).D();
      // A j at position 1 means the short form and a p means the long form. Anything else is
      // rejected with an exception.
      if (s.A(1) instanceof org.bouncycastle.asn1.j)
      {
         this.threshold = ((org.bouncycastle.asn1.j)s.A(1)).D();
      }
      else
      {
         if (!(s.A(1) instanceof org.bouncycastle.asn1.p))
         {
            throw new IllegalArgumentException("object parse error");
         }

         org.bouncycastle.asn1.p fs = org.bouncycastle.asn1.p.y(s.A(1));
         // Reads threshold, depth and width in the same order toASN1Primitive writes them, so the
         // nested element needs at least three entries.
         this.threshold = org.bouncycastle.asn1.j.y(fs.A(0)).D();
         this.depth = org.bouncycastle.asn1.j.y(fs.A(1)).D();
         this.width = org.bouncycastle.asn1.j.y(fs.A(2)).D();
      }

   }
}
