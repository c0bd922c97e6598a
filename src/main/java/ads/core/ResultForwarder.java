package ads.core;

/** Takes the events of a mediated ad's adapter (its errors) on behalf of the ad it belongs to. */
public interface ResultForwarder extends ResultCallback9 {
}
