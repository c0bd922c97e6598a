/*
 * Groups one header, body and footer info object, with a mutable index that starts at 0.
 */
package ads.core;

public final class SectionSet {
    public final BodyInfo bodyInfo;
    public final FooterInfo footerInfo;
    public final HeaderInfo headerInfo;
    public int index;

    public SectionSet(HeaderInfo headerInfo, BodyInfo bodyInfo, FooterInfo footerInfo) {
        this.headerInfo = headerInfo;
        this.bodyInfo = bodyInfo;
        this.footerInfo = footerInfo;
    }
}
