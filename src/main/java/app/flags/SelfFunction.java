package app.flags;

import java.util.List;

import app.flags.Request;
import app.text.StringTable;

/** A function that returns itself when called. */
public final class SelfFunction extends ObjectValue {

  public SelfFunction() {
    super(StringTable.get("", ""));
  }

  @Override
  public Value invoke(Request ev, List args) {
    return this;
  }
}
