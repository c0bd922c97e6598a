package ads.core;

/**
 * Разделяемый интерфейс для поставщика рендеров
 */
public interface ComponentProvider<RequestComponentT> {
    /**
     * Поставщик сборщика рендера
     *
     * @param adCallbackMarker маркер рекламного обратного события
     * @return сборщик рендера
     */
    ComponentBuilder2<RequestComponentT> getComponent(AdCallbackMarker adCallbackMarker);
}
