/*
 * Converts characters 32 to 94 into 6-bit values and packs each four of them into three output
 * characters on the encoding context's codewords. encode reads the input and encodeGroup does the
 * bit packing. encode leaves its loop when input ends or the look-ahead stops reporting 4. It then
 * closes with value 31, writes or drops the partial group and sets newEncoding to 0. create
 * returns MessageDigest instances and onMessage only logs.
 */
package ads.core;

import android.os.Bundle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public class Base64Codec implements CipherFactory2, Handlers.MessageHandler, barcode.SymbolEncoder {
  public Base64Codec(int i) {}

  // Packs up to four 6-bit values starting at pos into up to three bytes.
  public static String encodeGroup(CharSequence s, int pos) {
    int remaining = s.length() - pos;
    // An empty range at pos throws IllegalStateException.
    if (remaining == 0) {
      throw new IllegalStateException(StringTable.StringDecoder.decode("",
          ""));
    }
    // Missing values count as 0, so values 1, 2, 3, 4 give 270532, which splits into the chars 4,
    // 32 and 196.
    int n = (s.charAt(pos) << 18)
        + ((remaining >= 2 ? s.charAt(pos + 1) : 0) << 12)
        + ((remaining >= 3 ? s.charAt(pos + 2) : 0) << 6)
        + (remaining >= 4 ? s.charAt(pos + 3) : 0);
    final char char0 = (char) ((n >> 16) & 0xFF);
    final char char1 = (char) ((n >> 8) & 0xFF);
    final char char2 = (char) (n & 0xFF);

    StringBuilder encoded = new StringBuilder(3);
    encoded.append(char0);
    // One value yields one char, two yield two, and three or more yield three; values past pos+3
    // are ignored.
    if (remaining >= 2) {
        encoded.append(char1);
    }
    if (remaining >= 3) {
        encoded.append(char2);
    }
    return encoded.toString();
  }

  @Override
  public Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
  }

  @Override
  public void encode(barcode.EncodingContext input) {
    StringBuilder input2 = new StringBuilder();
    while (input.hasMoreCharacters()) {
      int assigned = input.getCurrentChar();
      switch (assigned) {
        // Characters 32 to 63 keep their own 6-bit value, while 64 to 94 lose 64, so '@' becomes 0
        // and '^' becomes 30.
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
        case 43:
        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
        case 49:
        case 50:
        case 51:
        case 52:
        case 53:
        case 54:
        case 55:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
        case 61:
        case 62:
        case 63:
          input2.append((char) assigned);
          break;
        case 64:
        case 65:
        case 66:
        case 67:
        case 68:
        case 69:
        case 70:
        case 71:
        case 72:
        case 73:
        case 74:
        case 75:
        case 76:
        case 77:
        case 78:
        case 79:
        case 80:
        case 81:
        case 82:
        case 83:
        case 84:
        case 85:
        case 86:
        case 87:
        case 88:
        case 89:
        case 90:
        case 91:
        case 92:
        case 93:
        case 94:
          assigned -= 64;
          input2.append((char) assigned);
          break;
        default:
          barcode.ModeSelector.illegalCharacter((char) assigned);
          throw null;
      }

      input.pos++;

      if (input2.length() < 4) {
          continue;
      }
      String cached = encodeGroup(input2, 0);
      input.codewords.append(cached);
      input2.delete(0, 4);
      // After a full group, a look-ahead result other than 4 ends this mode.
      if (barcode.ModeSelector.lookAhead(input.message, input.pos, 4) != 4) {
        input.newEncoding = 0;
        break;
      }
    }

    // Value 31 closes the data, and since a full group is flushed at four, the buffer now holds
    // one to four values.
    input2.append('\u001f');
    try {
      int length = input2.length();
      switch (length) {
        case 0:
        {
          break;
        }
        // When only the 31 is left, nothing is written if at most two codewords are free and the
        // remaining characters fit in them, after re-sizing for one more codeword if needed;
        // otherwise the case falls through and writes it.
        case 1:
        {
          input.updateSymbolInfo();
          int k = input.symbolInfo.dataCapacity - input.getCodewordCount();
          int assigned = input.getRemainingCharacters();
          if (assigned > k) {
            input.updateSymbolInfo(input.getCodewordCount() + 1);
            k = input.symbolInfo.dataCapacity - input.getCodewordCount();
          }
          if (assigned <= k && k <= 2) {
            break;
          }
        }
        default:
          {
            if (length > 4) {
              throw new IllegalStateException(StringTable.StringDecoder.decode("",
                      ""));
            }

            // len counts the real values: 1 and 2 plus the 31 give len 2, and encodeGroup returns
            // the chars 4, 39 and 192.
            int len = length - 1;
            String cached = encodeGroup(input2, 0);
            // At input end with at most two values, the group is dropped unless the symbol info,
            // updated for len more codewords, still leaves three free; in that case it is re-sized
            // for the whole group and written.
            boolean flag = !input.hasMoreCharacters() && len <= 2;
            if (len <= 2) {
              input.updateSymbolInfo(input.getCodewordCount() + len);
              boolean bl = input.symbolInfo.dataCapacity - input.getCodewordCount() >= 3;
              if (bl) {
                input.updateSymbolInfo(input.getCodewordCount() + cached.length());
                flag = false;
              }
            }
            // Dropping the group clears symbolInfo and rewinds pos by len so those characters are
            // read again.
            if (flag) {
              input.symbolInfo = null;
              input.pos -= len;
            } else {
              input.codewords.append(cached);
            }
          }
      }
    } finally {
      input.newEncoding = 0;
    }
  }

  @Override
  public void onMessage(String messageType, Bundle message) {
    app.util3.AppLog.debug(
            StringTable.StringDecoder.decode("",
                                "")
    );
  }
}
