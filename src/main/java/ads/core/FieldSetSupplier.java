/*
 * Supplies a value whose source depends on a kind number fixed at construction. Some kinds read
 * one of the source's valueForKindN fields, and the others return an empty set. The constructor
 * stores the same ProtoFields for every kind, so the kind only matters in get(). Each get() call
 * reads the field again, so it sees the value the field holds at the time of the call.
 */
package ads.core;

import java.util.Collections;
import java.util.Set;

public final class FieldSetSupplier implements TypedCallback {
    public final int kind;
    public final ProtoFields source;

    public FieldSetSupplier(ProtoFields protoFields, int i) {
        this.kind = i;
        // Every branch, default included, assigns the same argument, so kind 0, negative kinds and
        // kinds above 18 store their source exactly like the listed ones.
        switch (i) {
            case 1:
                this.source = protoFields;
                break;
            case 2:
                this.source = protoFields;
                break;
            case 3:
                this.source = protoFields;
                break;
            case 4:
                this.source = protoFields;
                break;
            case 5:
                this.source = protoFields;
                break;
            case 6:
                this.source = protoFields;
                break;
            case 7:
                this.source = protoFields;
                break;
            case 8:
                this.source = protoFields;
                break;
            case 9:
                this.source = protoFields;
                break;
            case 10:
                this.source = protoFields;
                break;
            case 11:
                this.source = protoFields;
                break;
            case 12:
                this.source = protoFields;
                break;
            case 13:
                this.source = protoFields;
                break;
            case 14:
                this.source = protoFields;
                break;
            case 15:
                this.source = protoFields;
                break;
            case 16:
                this.source = protoFields;
                break;
            case 17:
                this.source = protoFields;
                break;
            case 18:
                this.source = protoFields;
                break;
            default:
                this.source = protoFields;
                break;
        }
    }

    @Override // ads.core.TypedCallback
    public final Object get() {
        // Kinds 0, 1, 3 and 17, and every kind outside 0 to 17 (for example 18 or -1), return
        // Collections.emptySet(), which is immutable. Kinds 2 and 4 through 16 return the source
        // field with the matching number.
        switch (this.kind) {
            case 0: {
                Set set = Collections.emptySet();
                // The empty set is passed to this helper before it is returned, and the helper's
                // result is not used.
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 1: {
                Set set = Collections.emptySet();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 2:
                // Kind 2 reads a field, unlike its neighbours 1 and 3, which return an empty set.
                return this.source.valueForKind2;
            case 3: {
                Set set = Collections.emptySet();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 4:
                return this.source.valueForKind4;
            case 5:
                return this.source.valueForKind5;
            case 6:
                return this.source.valueForKind6;
            case 7:
                return this.source.valueForKind7;
            case 8:
                return this.source.valueForKind8;
            case 9:
                return this.source.valueForKind9;
            case 10:
                return this.source.valueForKind10;
            case 11:
                return this.source.valueForKind11;
            case 12:
                return this.source.valueForKind12;
            case 13:
                return this.source.valueForKind13;
            case 14:
                return this.source.valueForKind14;
            case 15:
                return this.source.valueForKind15;
            case 16:
                return this.source.valueForKind16;
            case 17: {
                Set set = Collections.emptySet();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            default: {
                Set set = Collections.emptySet();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
        }
    }
}
