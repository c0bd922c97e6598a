/*
 * Holds a numeric code, a name and an identifier, optionally chained to a parent record, and
 * renders them as JSON or as a ParcelableInfo. toJson recurses through every parent level, while
 * proto keeps only one level of parent. As a result, a chain of three records is complete in JSON
 * but loses its grandparent in the proto.
 */
package ads.signal;

import ads.core.ParcelableInfo;

import androidx.annotation.RecentlyNonNull;

import app.strings.XorCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter info.
 */
public class AdapterInfo {
    /** Error code. */
    public final int code;
    /** Info name. */
    public final String name;
    /** Identifier. */
    public final String id;
    /** Parent adapter info. */
    public final AdapterInfo parent;

    static {
        XorCodec.decode("", "");
    }

    /** Returns the proto; the parent is converted without its own parent. */
    public final ParcelableInfo proto() {
        // The parent is rebuilt from its own fields with a null parent, so a grandparent never
        // reaches the proto.
        ParcelableInfo parentProto = this.parent == null ? null
                : new ParcelableInfo(this.parent.code, this.parent.name, this.parent.id, null, null);
        return new ParcelableInfo(this.code, this.name, this.id, parentProto, null);
    }

    /** Returns string version. */
    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            // Pretty-prints with an indent of 2; if a JSONException occurs, a fixed decoded string
            // is returned instead.
            return toJson().toString(2);
        } catch (JSONException unused_error) {
            return XorCodec.decode("", "");
        }
    }

    /** Returns the json object. */
    @RecentlyNonNull
    public JSONObject toJson() throws JSONException {
        JSONObject jsonobj = new JSONObject();
        jsonobj.put(XorCodec.decode("", ""), this.code);
        jsonobj.put(XorCodec.decode("", ""), this.name);
        jsonobj.put(XorCodec.decode("", ""), this.id);

        // A missing parent is written as a fixed placeholder value under the parent key rather
        // than being left out.
        if (this.parent == null) {
            jsonobj.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
        } else {
            jsonobj.put(XorCodec.decode("", ""), this.parent.toJson());
        }

        return jsonobj;
    }

    /**
     * Instance of Adapter info.
     */
    public AdapterInfo(int error, @RecentlyNonNull String info, @RecentlyNonNull String id) {
        super();
        this.code = error;
        this.name = info;
        this.id = id;
        this.parent = null;
    }

    /**
     * Instance of Adapter info.
     */
    public AdapterInfo(int error, @RecentlyNonNull String info, @RecentlyNonNull String id, AdapterInfo parentObj) {
        super();
        this.code = error;
        this.name = info;
        this.id = id;
        this.parent = parentObj;
    }
}
