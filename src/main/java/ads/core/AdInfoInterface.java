package ads.core;

import android.os.IInterface;

import java.util.List;

import ads.core.CallbackBinder;

public interface AdInfoInterface extends IInterface {
    String getTitle();

    ImageSource getImageSource();

    MediaInfo getMediaInfo();

    CallbackBinder getViewWrapper();

    String getBody();

    List getImages();

    String getCaption();

    String getLabel();

    void setEventListener(EventListener listener);

    List getItems();

    CallbackBinder getContentWrapper();

    String getSource();

    String getDescription();

    double getScore();

    ChoicesInfo getChoicesInfo();

    ContentController getContentController();
}
