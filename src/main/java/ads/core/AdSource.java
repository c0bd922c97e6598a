package ads.core;

public interface AdSource<AdT> {

  AdRequestController<AdT> getLoader();

  AdResponseParams getRenderer();

  ChainableListener getListener();
}
