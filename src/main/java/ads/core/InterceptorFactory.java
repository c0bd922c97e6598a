/*
 * A stateless provider shared through INSTANCE; get builds a new ParamPair of o00OO8O_2.O8 and
 * o00OO8O_2.〇8〇〇00 on every call.
 */
package ads.core;

import com.google.android.gms.internal.ads.o00OO8O_2;

// Provides the pair of request steps the graph's interceptor set watches: from the start of the
// ad-request flow to the step that receives the response.
public final class InterceptorFactory implements TypedCallback<ParamPair> {
    public static final InterceptorFactory INSTANCE = new InterceptorFactory();

    @Override
    public final ParamPair get() {
        return new ParamPair(o00OO8O_2.O8, o00OO8O_2.〇8〇〇00);
    }
}
