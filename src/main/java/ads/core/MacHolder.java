/*
 * Gives each thread its own Mac, because a single Mac instance must not be shared across threads.
 * The first get() on each thread builds and keys it from the calculator's fields.
 */
package ads.core;

import app.util3.HmacCalculator;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;

public final class MacHolder
  extends ThreadLocal<Mac>
{
  public final HmacCalculator calculator;
  
  public MacHolder(HmacCalculator calculator)
  {
    this.calculator = calculator;
  }
  
  @Override
  public final Mac initialValue()
  {
    try
    {
      Mac mac = EngineFactory.MAC.newEngine((String)calculator.handler);
      mac.init((Key)calculator.lock);
      return mac;
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
