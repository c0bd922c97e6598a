/*
 * The four final fields are set together from one argument, so they can never diverge; a null
 * argument leaves all four null.
 */
package ads.core;

/**
 * The request side of a parsed ad response: the parameters the request was made with. Its users reach
 * them under several names, all the same object.
 */
public final class ClientTarget {
    public final AdResponseParams target;
    public final AdResponseParams params;
    public final AdResponseParams responseParams;
    public final AdResponseParams adParams;

    public ClientTarget(AdResponseParams params) {
        this.target = params;
        this.params = params;
        this.responseParams = params;
        this.adParams = params;
    }
}
