/*
 * Holds a copied password as a PKCS12 key and encodes it through PasswordUtils.
 */
package com.github.io;

public class Pkcs12Password implements PasswordKey {
   private final char[] password;
   private final boolean emptyAsNull;

   public Pkcs12Password(char[] password) {
      this(password, false);
   }

   @Override
   public String getAlgorithm() {
      return "PKCS12";
   }

   @Override
   public byte[] getEncoded() {
      // With emptyAsNull set and an empty password, the encoding is two zero bytes instead of the
      // utility's output.
      return this.emptyAsNull && this.password.length == 0 ? new byte[2] : PasswordUtils.PKCS12PasswordToBytes(this.password);
   }

   @Override
   public String getFormat() {
      return "PKCS12";
   }

   public char[] getPassword() {
      return this.password;
   }

   public Pkcs12Password(char[] password, boolean emptyAsNull) {
      char[] source = password;
      // A null password is stored as an empty array, so getEncoded and getPassword never see null.
      if (password == null) {
         source = new char[0];
      }

      this.password = new char[source.length];
      this.emptyAsNull = emptyAsNull;
      System.arraycopy(source, 0, this.password, 0, source.length);
   }
}
