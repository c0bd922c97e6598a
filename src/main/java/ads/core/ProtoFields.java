/*
 * Plain public holder for one value per supplier kind: kinds 2 and 4 through 16, with no field for
 * 1 or 3; nothing here fills or checks the fields, so readers must allow for null.
 */
package ads.core;

// The module of an ad's component graph that holds the values its field suppliers hand out, one
// per kind; a value not set is null.
public final class ProtoFields {
    public Object valueForKind2;
    public Object valueForKind4;
    public Object valueForKind5;
    public Object valueForKind6;
    public Object valueForKind7;
    public Object valueForKind8;
    public Object valueForKind9;
    public Object valueForKind10;
    public Object valueForKind11;
    public Object valueForKind12;
    public Object valueForKind13;
    public Object valueForKind14;
    public Object valueForKind15;
    public Object valueForKind16;
}
