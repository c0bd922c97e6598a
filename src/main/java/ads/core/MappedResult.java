package ads.core;

// The ad that one entry of a native-ad response loads into (ResultMapper hands it on); its users only pass it around.
public class MappedResult {
}
