package ads.core;

// The parameters an ad component is created with for one ad (its session and callbacks).
public interface HolderParams {
}
