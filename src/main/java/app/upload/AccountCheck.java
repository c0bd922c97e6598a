/*
 * Collects the device's current UTC offset and a language tag when executed, and answers, with a
 * cached result, whether the device holds an account matching decoded type and feature strings.
 * performExecute fills the time zone and language fields, and every public accessor first calls
 * checkExecuted(). hasAccount keeps its answer in cachedResult together with lastCheckTime, and
 * reuses it until the age limit passes or clearCache() resets both.
 */
package app.upload;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.google.android.gms.measurement.internal.u3007oO_2;

import androidx.core.content.ContextCompat;
import encoding.LocaleEncoder;
import app.strings.XorCodec;
import language.LanguageTagFormatter;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AccountCheck extends SingleUseTask {
   /**
    * Null means no answer is held, so the next hasAccount call queries again.
    */
   public Boolean cachedResult;
   public AccountManager accountManager;
   public long timezoneOffsetMinutes;
   public long lastCheckTime;
   public String languageTag;

   public final long getTimezoneOffsetMinutes() {
      checkExecuted();
      return this.timezoneOffsetMinutes;
   }

   public AccountCheck(u3007oO_2 service) {
      super(service);
   }

   public final long getLastCheckTime() {
      checkExecuted();
      return this.lastCheckTime;
   }

   @Override
   public final boolean performExecute() {
      Calendar calendar = Calendar.getInstance();
      // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET in milliseconds; at UTC+1 during
      // summer time, 3600000 + 3600000 gives 120 minutes.
      this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert((long)(calendar.get(15) + calendar.get(16)), TimeUnit.MILLISECONDS);
      Locale locale = Locale.getDefault();
      String charSequence = locale.getLanguage().toLowerCase(Locale.ENGLISH);
      String charSequence2 = locale.getCountry().toLowerCase(Locale.ENGLISH);
      this.languageTag = LocaleEncoder.encode("", "", LanguageTagFormatter.format(charSequence), charSequence2);
      return false;
   }

   public final String getLanguageTag() {
      checkExecuted();
      return this.languageTag;
   }

   public final void clearCache() {
      checkExecuted();
      this.cachedResult = null;
      // Clearing both the answer and the time makes the next hasAccount call run a fresh query.
      this.lastCheckTime = 0L;
   }

   public final boolean hasAccount() {
      checkExecuted();
      long times = this.service.Oo.〇Ooo();
      // the cached answer expires after one day
      if (times - this.lastCheckTime > 86400000L) {
         this.cachedResult = null;
      }
      Boolean flag = this.cachedResult;
      if (flag != null) {
         return flag.booleanValue();
      } else {
         // Any result other than 0 (PERMISSION_GRANTED) means denied; FALSE is cached with the
         // current time, so the denial is not rechecked until expiry or clearCache().
         if (ContextCompat.checkSelfPermission(this.service.O8〇oO8〇88, XorCodec.decode("", "")) != 0) {
            this.service.O〇〇〇o().〇00oOOo.〇O8(XorCodec.decode("", ""));
            this.lastCheckTime = times;
            this.cachedResult = Boolean.FALSE;
            return false;
         } else {
           if (this.accountManager == null)
           {
             this.accountManager = AccountManager.get(this.service.O8〇oO8〇88);
           }
            try {
               // getResult() blocks until the query finishes and throws the exceptions caught
               // below; a non-empty array caches TRUE.
               Account[] accounts = ((Account[])this.accountManager.getAccountsByTypeAndFeatures(XorCodec.decode("", ""), new String[]{XorCodec.decode("", "")}, null, null).getResult());
               if (accounts != null && accounts.length > 0) {
                  this.cachedResult = Boolean.TRUE;
                  this.lastCheckTime = times;
                  return true;
               }

               // If the first query finds nothing, a second query with its own type and feature is
               // tried.
               Account[] moreAccounts = (Account[])this.accountManager.getAccountsByTypeAndFeatures(XorCodec.decode("", ""), new String[]{XorCodec.decode("", "")}, null, null).getResult();
               if (moreAccounts != null && moreAccounts.length > 0) {
                  this.cachedResult = Boolean.TRUE;
                  this.lastCheckTime = times;
                  return true;
               }
            } catch (AuthenticatorException e) {
               this.service.O〇〇〇o().〇O.〇o0〇o0(XorCodec.decode("", ""), e);
            } catch (OperationCanceledException e) {
               this.service.O〇〇〇o().〇O.〇o0〇o0(XorCodec.decode("", ""), e);
            } catch (IOException e) {
               this.service.O〇〇〇o().〇O.〇o0〇o0(XorCodec.decode("", ""), e);
            }

            // Empty results and caught exceptions both end here, so a failure is cached as FALSE
            // like a real negative answer.
            this.lastCheckTime = times;
            this.cachedResult = Boolean.FALSE;
            return false;
         }
      }
   }

}
