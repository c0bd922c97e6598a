/*
 * One callback taking the reward object and a label string.
 */
package ads.core;

// A type of the ad request's object graph; its users only pass it around.
public interface RewardListener {
    void onReward(com.google.android.gms.internal.ads.o00OO8O_2 reward, String label);
}
