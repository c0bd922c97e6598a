/*
 * Holds a target and a type; run does nothing.
 */
package ads.core;

public final class TypedRunnable implements Runnable {

    public final Api19Compat target;
    public final int type;

    public TypedRunnable(Api19Compat yarn, int type) {
        this.type = type;

        // Every case falls through to default, so target is set for any type.
        switch (this.type) {

            case 1:

            case 2:

            default:

                this.target = yarn;

        }
    }

    @Override
    public void run() {}

}
