/*
 * A Runnable that holds a target, an index and a value and acts according to its mode. Mode 0
 * calls the target's 〇Ooo directly. Any other mode hands a new mode 0 copy of itself to the
 * target's 〇O8O00oo〇 through execute, so the call runs there rather than on the current thread.
 */
package ads.core;

public final class DelayedTask implements Runnable
{
    public final int mode;
    public final com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 target;
    public final int index;
    public final int value;
    
    public DelayedTask(final com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 target, final int index, final int value, final int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.target = target;
            this.index = index;
            this.value = value;
            return;
        }
        this.target = target;
        this.index = index;
        this.value = value;
    }

    
    @Override
    public void run() {
    	switch (mode) {
    	case 0:
            // The call receives the index minus one, so a stored index of 3 passes 2.
            this.target.〇Ooo(this.index - 1, this.value);
            break;
        default:
        	final com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 target = this.target;
            final int index = this.index;
            final int value = this.value;
            target.〇O8O00oo〇.execute(new DelayedTask(target, index, value, 0));
            break;
    	}
    }
}
