package ads.core;

public interface AdSource<AdT> {

  AdRequestController<AdT> getLoader();

  AdResponseParams getRenderer();

  ChainableListener getListener();

  /** The request's signal component: it gathers the signals the request is sent with. */
  IxroLin getComponent();
}
