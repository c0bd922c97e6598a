/*
 * Holds a token string, its expiry time and a Status in final fields, created through
 * TokenRecordBuilder. equals accepts any SignatureRegistry and compares through its getters, so
 * records from different implementations match when token, expiresAt and status are equal.
 * hashCode mixes the same three fields.
 */
package app.http;

import encoding.LocaleEncoder;
import lang.LanguageTagFormatter;
import app.strings.Strings;
import text.Messages;

public final class TokenRecord extends SignatureRegistry {
  public final String token;
  public final long expiresAt;
  public final Status status;

  private TokenRecord(String token, long expiresAt, Status status) {
    this.token = token;
    this.expiresAt = expiresAt;
    this.status = status;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public long getExpiresAt() {
    return expiresAt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SignatureRegistry) {
      SignatureRegistry that = (SignatureRegistry) o;
      // Null-safe per field: two null tokens or two null statuses count as equal, while one null
      // against a non-null does not.
      return (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
           && this.expiresAt == that.getExpiresAt()
           && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes field order count, so swapping two fields'
    // values changes the hash.
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    // XORs the high 32 bits of expiresAt onto its low bits, then the compound assignment narrows
    // to int, so both halves of the long affect the hash.
    h$ ^= ((expiresAt >>> 32) ^ expiresAt);
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(Strings.decode("", ""));
    androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(sb, token, "", "");
    android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(sb, expiresAt, "", "");
    return sb.append(status).append(Strings.decode("", "")).toString();
  }

  public static final class TokenRecordBuilder extends SignatureRegistry.Builder {
    public String token;
    public Long expiresAt;
    public Status status;
    @Override
    public SignatureRegistry.Builder setExpiresAt(long expiresAt) {
      this.expiresAt = expiresAt;
      return this;
    }
    @Override
    public SignatureRegistry build() {
      String missing = "";
      // expiresAt is a boxed Long so null means never set; it is the only field build requires,
      // and an expiry of 0 still passes.
      if (expiresAt == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(""));
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(LocaleEncoder.encode("", "", new StringBuilder(), missing));
      }
      return new TokenRecord(
          token,
          expiresAt,
          status);
    }
  }

}
