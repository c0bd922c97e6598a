/*
 * Holders returned through the release methods go back into items, outstanding falls by the number
 * returned, and waiting threads are woken. trim and setLimit shrink the pool so that pooled plus
 * outstanding stays within the limit, which is capped at 65536. Every method that reads or writes
 * the counters does so while holding the pool's own monitor.
 */
package ads.core;

import java.util.Arrays;

/**
 * Pool of reusable holders counted in 65536-byte units; kind 1 holds
 * {@link PayloadHolder} items, any other kind {@link ByteHolder} items.
 */
public final class ObjectPool {
    /**
     * Number of pooled holders stored at the front of items; the slots from count onward hold
     * null.
     */
    public int count;
    public Object items;
    /**
     * One-element array that releaseOne reuses so a single holder can go through releaseAll
     * without allocating a new array.
     */
    public final Object singleSlot;

    public final int kind;

    public int outstanding;
    public int limit;

    public ObjectPool(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.count = 0;
            this.items = new ByteHolder[100];
            this.singleSlot = new ByteHolder[1];
        } else {
            this.count = 0;
            this.items = new PayloadHolder[100];
            this.singleSlot = new PayloadHolder[1];
        }
    }

    public final int getCapacity() {
        int capacity;
        switch (this.kind) {
            case 0: {
                synchronized (this) {
                    // Both kinds compute the same value; for example, 3 outstanding units give
                    // 196608.
                    capacity = this.outstanding * 65536;
                }

                return capacity;
            }
            default: {
                synchronized (this) {
                    capacity = this.outstanding * 65536;
                }

                return capacity;
            }
        }
    }

    public final void setLimit(int newLimit) {
        int previous;
        switch (this.kind) {
            case 0: {
                synchronized (this) {
                    previous = this.limit;
                    this.limit = newLimit;
                    // Only a lower limit trims; raising the limit leaves pooled items as they are.
                    if (newLimit < previous) {
                        this.trim();
                    }

                }
                return;
            }
            default: {
                synchronized (this) {
                    previous = this.limit;
                    this.limit = newLimit;
                    if (newLimit < previous) {
                        this.trim();
                    }

                }
            }
        }
    }

    public final void trim() {
        int target;
        switch (this.kind) {
            case 0: {
                synchronized (this) {
                    // This is the room left for pooled items. With limit 10 and 4 outstanding,
                    // target is 6, so a pool of 9 loses slots 6 to 8 and count becomes 6.
                    target = Math.max(0, Math.min(this.limit, 65536) - this.outstanding);
                    if (target < this.count) {
                        // Setting the dropped slots to null drops their references instead of
                        // leaving them behind count.
                        Arrays.fill((ByteHolder[]) this.items, target, this.count, (Object) null);
                        this.count = target;
                    }

                }
                return;
            }
            default: {
                synchronized (this) {
                    target = Math.max(0, Math.min(this.limit, 65536) - this.outstanding);
                    if (target < this.count) {
                        Arrays.fill((PayloadHolder[]) this.items, target, this.count, (Object) null);
                        this.count = target;
                    }

                }
            }
        }
    }

    public synchronized void releaseAll(ByteHolder[] released) {
        int index = 0;
        int required = this.count + released.length;
        // The cast needs items to be a ByteHolder array, so this path serves pools whose kind is
        // not 1.
        ByteHolder[] current = (ByteHolder[]) this.items;
        int capacity = current.length;
        // The array doubles, or grows to the exact need if that is larger. With count 99 and one
        // holder returned, required is 100 and the array grows to 200.
        if (required >= capacity) {
            capacity += capacity;
            this.items = Arrays.copyOf(current, Math.max(capacity, required));
        }

        for (int length = released.length; index < length; ++index) {
            ByteHolder item = released[index];
            byte[] value = item.data;
            ((ByteHolder[]) this.items)[this.count++] = item;
        }

        outstanding -= released.length;
        // Wakes any thread waiting on this pool's monitor, since holders are back.
        this.notifyAll();
    }

    public synchronized void releaseOne(ByteHolder holder) {
        ByteHolder[] slot = (ByteHolder[]) this.singleSlot;
        slot[0] = holder;
        releaseAll(slot);
    }

    public synchronized void releaseAllTyped(PayloadHolder[] released) {
        int index = 0;
        int required = this.count + released.length;
        PayloadHolder[] current = (PayloadHolder[]) this.items;
        int capacity = current.length;
        if (required >= capacity) {
            capacity += capacity;
            this.items = Arrays.copyOf(current, Math.max(capacity, required));
        }

        for (int length = released.length; index < length; ++index) {
            PayloadHolder item = released[index];
            ((PayloadHolder[]) this.items)[this.count++] = item;
        }

        outstanding -= released.length;
        this.notifyAll();
    }

    public final void clear() {
        switch (this.kind) {
            case 0: {
                synchronized (this) {
                    // With a positive old limit, setting it to zero makes target 0, so every
                    // pooled holder is trimmed.
                    this.setLimit(0);
                }
                return;
            }
            default: {
                synchronized (this) {
                    this.setLimit(0);
                }
            }
        }
    }
}
