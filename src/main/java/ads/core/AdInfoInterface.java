package ads.core;

import android.os.IInterface;

import java.util.List;

import wrappers.ObjectWrapper;

public interface AdInfoInterface extends IInterface {
    String getTitle();

    ImageSource getImageSource();

    MediaInfo getMediaInfo();

    ObjectWrapper getViewWrapper();

    String getBody();

    List getImages();

    String getCaption();

    String getLabel();

    void setEventListener(EventListener listener);

    List getItems();

    ObjectWrapper getContentWrapper();

    String getSource();

    String getDescription();

    double getScore();

    ChoicesInfo getChoicesInfo();

    ContentController getContentController();
}
