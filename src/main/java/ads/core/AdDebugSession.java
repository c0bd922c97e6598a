package ads.core;

// Something waiting for the browser-tab helper to connect (see CustomTabsConnection).
public interface AdDebugSession {
}
