package ads.core;

import java.io.IOException;

/** The sources that a {@link CompositeDelegate} merges don't give timelines of the same shape. */
public final class MergeMismatchException extends IOException {
}
