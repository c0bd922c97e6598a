/*
 * Pairs two SeekPoints into a value key whose equality and hash depend on both points, in order.
 */
package ads.core;

public final class DualKey {
    public final SeekPoint first;
    public final SeekPoint second;

    public DualKey(SeekPoint key, SeekPoint key2) {
        this.first = key;
        this.second = key2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class matching makes equal only DualKeys whose first and second points are equal
        // pairwise; null fields make this throw.
        if (obj != null && DualKey.class == obj.getClass()) {
            DualKey other = (DualKey) obj;
            return this.first.equals(other.first) && this.second.equals(other.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, so swapping first and second usually changes the
        // hash.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    @Override
    public final String toString() {
        String firstText = this.first.toString();
        // The second point is shown only when it differs from the first, so a key with two equal
        // points prints one point.
        String secondText = this.first.equals(this.second) ? "" : StringTable.StringDecoder.decode("", "").concat(this.second.toString());
        StringBuilder sb = new StringBuilder(firstText.length() + 2 + secondText.length());
        sb.append(StringTable.StringDecoder.decode("", ""));
        sb.append(firstText);
        sb.append(secondText);
        sb.append(StringTable.StringDecoder.decode("", ""));
        return sb.toString();
    }
}
