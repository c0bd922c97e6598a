package app.flags;

import app.flags.Request;

import java.util.Arrays;
import java.util.Comparator;

/** A comparator for Value instances given a scoring function. */
public final class ValueComparator implements Comparator<Value> {

  public final ObjectValue scorer;
  public final Request options;

  public ValueComparator(ObjectValue scorer, Request options) {
    this.scorer = scorer;
    this.options = options;
  }

  @Override
  public int compare(Value o1, Value o2) {
    if (o1 instanceof UndefinedValue2) {
      return o2 instanceof UndefinedValue2 ? (0) : (1);
    }
    if (o2 instanceof UndefinedValue2) {
      return -1;
    }
    // If no scoring function set up, just use the default comparison logic
    if (scorer == null) {
      return o1.asString().compareTo(o2.asString());
    }
    // Otherwise, the truncated score of the pair is the result
    Number score = scorer.invoke(options, Arrays.asList(o1, o2)).toNumber();
    return (int) ValueUtil.truncate(score.doubleValue());
  }
}
