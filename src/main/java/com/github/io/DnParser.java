/*
 * Finds the value of one attribute in a principal's RFC 2253 name by moving a single shared cursor
 * through it. findValue resets the cursor and copies the name into chars. It then reads each
 * attribute type with readKeyword and picks a value reader by the value's first character:
 * readQuoted, readHexString, an empty value, or readString. The readers unescape in place, writing
 * at tokenEnd, which never gets ahead of pos, so decoded text collects behind the cursor. Each
 * reader leaves pos on the separator or the end, and the first type that matches
 * case-insensitively wins.
 */
package com.github.io;

import javax.security.auth.x500.X500Principal;

/** Parses an RFC 2253 distinguished name and looks up attribute values by their type. */
final class DnParser {
   /**
    * Name text from getName("RFC2253"), kept for error messages and copied into chars again by
    * each findValue call.
    */
   private final String dn;
   private final int length;
   /**
    * Read cursor into chars; every reader moves it forward and leaves it on the next unread
    * character.
    */
   private int pos;
   /**
    * Start and end of the current token in chars; tokenEnd is also where the next decoded
    * character is written.
    */
   private int tokenStart;
   private int tokenEnd;
   /**
    * Token end before the latest run of spaces, so readString can drop spaces that close a value.
    */
   private int trailingEnd;
   /**
    * Working copy of dn that the readers overwrite with decoded text; it stays null until
    * findValue runs.
    */
   private char[] chars;

   public DnParser(X500Principal principal) {
      this.dn = principal.getName("RFC2253");
      this.length = this.dn.length();
   }

   /**
    * Reads an unquoted value up to '+', ',' or ';' or the end, decoding escapes into chars from
    * tokenStart. Example: from "a\,b,O=x" it returns "a,b" and leaves pos on the second comma.
    */
   private String readString() {
      this.tokenStart = this.pos;
      this.tokenEnd = this.pos;

      while(this.pos < this.length) {
         switch (this.chars[this.pos]) {
            case ' ':
               // Trailing spaces before a separator or the end are not part of the value
               this.trailingEnd = this.tokenEnd;
               ++this.pos;
               this.chars[this.tokenEnd++] = ' ';

               // Copies the whole run of spaces so that spaces inside a value are kept if more
               // text follows.
               while(this.pos < this.length && this.chars[this.pos] == ' ') {
                  this.chars[this.tokenEnd++] = ' ';
                  ++this.pos;
               }

               // Example: for "ab  ," trailingEnd is 2, so "ab" is returned and pos stays on the
               // comma.
               if (this.pos == this.length || this.chars[this.pos] == ',' || this.chars[this.pos] == '+' || this.chars[this.pos] == ';') {
                  return new String(this.chars, this.tokenStart, this.trailingEnd - this.tokenStart);
               }
               break;
            case '+':
            case ',':
            case ';':
               return new String(this.chars, this.tokenStart, this.tokenEnd - this.tokenStart);
            case '\\':
               this.chars[this.tokenEnd++] = this.readEscaped();
               ++this.pos;
               break;
            default:
               this.chars[this.tokenEnd++] = this.chars[this.pos];
               ++this.pos;
         }
      }

      return new String(this.chars, this.tokenStart, this.tokenEnd - this.tokenStart);
   }

   /**
    * Turns the hex digits at index and index+1 into 0..255 in either case: '0'..'9' minus 48,
    * 'a'..'f' minus 87, 'A'..'F' minus 55, so "c3" gives 12*16+3 = 195. Throws unless both
    * characters lie before length and are hex digits. Does not move pos.
    */
   private int readHexPair(int index) {
      if (index + 1 >= this.length) {
         throw new IllegalStateException("Malformed DN: " + this.dn);
      } else {
         int high = this.chars[index];
         if (high >= 48 && high <= 57) {
            high -= 48;
         } else if (high >= 97 && high <= 102) {
            high -= 87;
         } else {
            if (high < 65 || high > 70) {
               throw new IllegalStateException("Malformed DN: " + this.dn);
            }

            high -= 55;
         }

         char low = this.chars[index + 1];
         if (low >= '0' && low <= '9') {
            low -= 48;
         } else if (low >= 'a' && low <= 'f') {
            low -= 87;
         } else {
            if (low < 'A' || low > 'F') {
               throw new IllegalStateException("Malformed DN: " + this.dn);
            }

            low -= 55;
         }

         return high * 16 + low;
      }
   }

   /**
    * Called with pos on a backslash. Returns the decoded character and leaves pos on the last
    * character it used, so callers step pos once more. A listed special character stands for
    * itself; anything else starts a hex-escaped UTF-8 sequence.
    */
   private char readEscaped() {
      ++this.pos;
      if (this.pos == this.length) {
         throw new IllegalStateException("Unexpected end of DN: " + this.dn);
      } else {
         char ch = this.chars[this.pos];
         switch (ch) {
            case ' ':
            case '"':
            case '#':
            case '%':
            case '*':
            case '+':
            case ',':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '_':
            case ';':
               return ch;
            default:
               return this.readUtf8Char();
         }
      }
   }

   /**
    * Decodes one UTF-8 sequence written as backslash-separated hex pairs, starting at pos. A lead
    * byte of 192..223 takes one continuation byte, 224..239 two, and 240..247 three, and each
    * continuation must follow a backslash and have top bits 10. Example \C3\A9: 195 & 31 = 3, then
    * (3 << 6) + (169 & 63) = 233, which is 'é'. Any other lead byte or a broken sequence gives
    * '?'.
    */
   private char readUtf8Char() {
      int result = 0;
      int extraBytes = 0;
      int value = this.readHexPair(this.pos);
      ++this.pos;
      if (value < 128) {
         return (char)value;
      } else if (value >= 192 && value <= 247) {
         if (value <= 223) {
            extraBytes = 1;
            result = value & 31;
         } else if (value <= 239) {
            extraBytes = 2;
            result = value & 15;
         } else {
            extraBytes = 3;
            result = value & 7;
         }

         for(int i = 0; i < extraBytes; ++i) {
            // Moves from the previous pair's second digit to the expected backslash, then onto the
            // next pair, ending on its second digit.
            ++this.pos;
            if (this.pos == this.length || this.chars[this.pos] != '\\') {
               return '?';
            }

            ++this.pos;
            value = this.readHexPair(this.pos);
            ++this.pos;
            if ((value & 192) != 128) {
               return '?';
            }

            result = (result << 6) + (value & 63);
         }

         return (char)result;
      } else {
         return '?';
      }
   }

   /**
    * Reads a value that starts with '#' up to a separator, a space (skipping the spaces after it)
    * or the end, lowercasing A..F in place. Returns the lowercased text, '#' included.
    */
   private String readHexString() {
      // Requires '#' plus at least four more characters before the end.
      if (this.pos + 4 >= this.length) {
         throw new IllegalStateException("Unexpected end of DN: " + this.dn);
      } else {
         this.tokenStart = this.pos++;

         while(true) {
            if (this.pos != this.length) {
               int ch = this.chars[this.pos];
               if (ch == 43 || ch == 44 || ch == 59) {
                  this.tokenEnd = this.pos;
                  break;
               }

               if (ch == 32) {
                  this.tokenEnd = this.pos++;

                  while(this.pos < this.length && this.chars[this.pos] == ' ') {
                     ++this.pos;
                  }
                  break;
               }

               if (ch >= 65 && ch <= 70) {
                  ch += 32;
                  this.chars[this.pos] = (char)ch;
               }

               ++this.pos;
               continue;
            }

            this.tokenEnd = this.pos;
            break;
         }

         // The token includes '#', so it must be odd and at least 5 long, which means '#' plus an
         // even count of four or more digits. For "#0402abcd" the length is 9 and byteCount is 4,
         // and decoding each pair through readHexPair throws on any non-hex digit.
         int hexLength = this.tokenEnd - this.tokenStart;
         if (hexLength >= 5 && (hexLength & 1) != 0) {
            int byteCount = hexLength / 2;
            byte[] bytes = new byte[byteCount];

            for(int i = 0; i < byteCount; ++i) {
               bytes[i] = (byte)this.readHexPair(this.tokenStart + 1 + i * 2);
            }

            return new String(this.chars, this.tokenStart, hexLength);
         } else {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
         }
      }
   }

   /**
    * Reads an attribute type, skipping spaces around it and around '=', and leaves pos on the
    * value's first character. Returns null when only spaces remain and throws if no '=' follows
    * the type.
    */
   private String readKeyword() {
      for(; this.pos < this.length && this.chars[this.pos] == ' '; ++this.pos) {
      }

      if (this.pos == this.length) {
         return null;
      } else {
         this.tokenStart = this.pos;

         for(++this.pos; this.pos < this.length; ++this.pos) {
            char ch = this.chars[this.pos];
            if (ch == '=' || ch == ' ') {
               break;
            }
         }

         if (this.pos >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
         } else {
            this.tokenEnd = this.pos;
            if (this.chars[this.pos] == ' ') {
               while(this.pos < this.length) {
                  char ch = this.chars[this.pos];
                  if (ch == '=' || ch != ' ') {
                     break;
                  }

                  ++this.pos;
               }

               if (this.chars[this.pos] != '=' || this.pos == this.length) {
                  throw new IllegalStateException("Unexpected end of DN: " + this.dn);
               }
            }

            // Steps over '=' and any spaces after it.
            ++this.pos;

            while(this.pos < this.length && this.chars[this.pos] == ' ') {
               ++this.pos;
            }

            // Strip an "OID." prefix from the attribute type
            if (this.tokenEnd - this.tokenStart > 4 && this.chars[this.tokenStart + 3] == '.' && (this.chars[this.tokenStart] == 'O' || this.chars[this.tokenStart] == 'o') && (this.chars[this.tokenStart + 1] == 'I' || this.chars[this.tokenStart + 1] == 'i') && (this.chars[this.tokenStart + 2] == 'D' || this.chars[this.tokenStart + 2] == 'd')) {
               this.tokenStart += 4;
            }

            return new String(this.chars, this.tokenStart, this.tokenEnd - this.tokenStart);
         }
      }
   }

   /**
    * Reads a double-quoted value with pos on the opening quote, unescaping into chars; the quotes
    * are left out of the result. Spaces after the closing quote are skipped so pos lands on a
    * separator or the end. Throws if there is no closing quote.
    */
   private String readQuoted() {
      ++this.pos;
      this.tokenStart = this.pos;
      this.tokenEnd = this.pos;

      while(this.pos != this.length) {
         char ch = this.chars[this.pos];
         if (ch == '"') {
            for(++this.pos; this.pos < this.length && this.chars[this.pos] == ' '; ++this.pos) {
            }

            return new String(this.chars, this.tokenStart, this.tokenEnd - this.tokenStart);
         }

         if (ch == '\\') {
            this.chars[this.tokenEnd] = this.readEscaped();
         } else {
            this.chars[this.tokenEnd] = ch;
         }

         ++this.pos;
         ++this.tokenEnd;
      }

      throw new IllegalStateException("Unexpected end of DN: " + this.dn);
   }

   /**
    * Returns the first value whose type equals name ignoring case, or null if the name is empty,
    * ends after a type, or has no match. chars is copied again on every call because the readers
    * overwrite it. Example: "CN=a\,b,O=x" with "o" skips "a,b" and returns "x".
    */
   public String findValue(String name) {
      this.pos = 0;
      this.tokenEnd = this.tokenStart = this.pos;
      this.trailingEnd = this.tokenEnd;
      this.chars = this.dn.toCharArray();
      String attributeType = this.readKeyword();
      if (attributeType == null) {
         return null;
      } else {
         String attributeValue;
         do {
            if (this.pos == this.length) {
               return null;
            }

            switch (this.chars[this.pos]) {
               case '"':
                  attributeValue = this.readQuoted();
                  break;
               case '#':
                  attributeValue = this.readHexString();
                  break;
               case '+':
               case ',':
               case ';':
                  // A separator right after '=' means an empty value, as in "CN=,O=x", and pos
                  // stays on that separator.
                  attributeValue = "";
                  break;
               default:
                  attributeValue = this.readString();
            }

            if (name.equalsIgnoreCase(attributeType)) {
               return attributeValue;
            }

            if (this.pos >= this.length) {
               return null;
            }

            // Every value must be followed by a separator. A trailing separator makes readKeyword
            // return null, which ends the loop in the error below.
            switch(this.chars[this.pos]) {
               case '+':
               case ',':
               case ';':
                  ++this.pos;
                  attributeType = this.readKeyword();
                  break;
               default:
                  throw new IllegalStateException("Malformed DN: " + this.dn);
            }
         } while(attributeType != null);

         throw new IllegalStateException("Malformed DN: " + this.dn);
      }
   }
}
