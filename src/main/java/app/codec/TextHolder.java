package app.codec;

public class TextHolder {
    public String text;

    // The two flags are accepted but not used.
    public TextHolder(String str, boolean decodePrefix, boolean decodeJson) {
        this.text = str;
    }
}
