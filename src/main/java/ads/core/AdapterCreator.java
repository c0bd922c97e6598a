package ads.core;

import org.json.JSONObject;

/**
 * Базовый интерфейс для создания адаптера
 *
 * @param <AdapterT> Тип адаптера
 * @param <ListenerT> Тип слушателя
 */
public interface AdapterCreator<AdapterT, ListenerT extends OverlayCallback> {
    AdapterListenerHolder<AdapterT, ListenerT> createAdapter(String str, JSONObject jsonObject) throws ConfigException;
}
